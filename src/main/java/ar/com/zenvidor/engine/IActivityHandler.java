package ar.com.zenvidor.engine;

/**
 * Platform callbacks; each implementation decides what load, exit and ad clicks do.
 */
public interface IActivityHandler {
    
    /*
     * Se carga el juego
     */
    public void onLoad();
    
    /*
     * Tocaron el menu salir
     */
    public void onExit();
    
    /*
     * Cuando se presiona el banner de la publicidad
     */
    public void onAdClick();
    
}
