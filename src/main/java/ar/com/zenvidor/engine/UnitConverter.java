package ar.com.zenvidor.engine;

import ar.com.zenvidor.Config;

public class UnitConverter {

    /**
     * devuelve el valor que deberia ser, si sehubiese medido en el tiempo
     * especificado.
     * 
     * @param kmHour velocidad en kilometros por hora
     * @param delta tiempo transcurrido en segundos
     * @return pixeles a mover en ese tiempo
     */
    public static float ConvertToPixelsFromTime(float kmHour, float delta) {
        float speedOfObjectInPixelsPerHour = kmHour * Config.OneKilometerInPixels;
        // Divides by 3600 seconds per hour. Example: 36 km/h at 1000 px per km over 0.1 s gives
        // 36000 * 0.1 / 3600 = 1 px.
        return (delta * speedOfObjectInPixelsPerHour) / (60 * 60);
    }

    /*
     * Convierte pixels a Kilometros
     */
    public static float ConvertPixelsToKilometers(float pixels) {
        return pixels / Config.OneKilometerInPixels;
    }

    /*
     * Pasa de Kilometros a Pixeles
     */
    public static float ConvertKilometersToPixels(float kilimeters) {
        return kilimeters * Config.OneKilometerInPixels;
    }
}
