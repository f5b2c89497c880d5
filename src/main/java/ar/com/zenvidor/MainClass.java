/*
 * Runs the game as a libGDX application listener. A single enum field holds the current screen,
 * and that screen receives input and is drawn each frame. Each screen is created the first time it
 * is entered and reused afterwards, except the game screen, which is rebuilt on every entry.
 * NextScreen and BackScreen move through a fixed order: loading, menu, progress, game. Going back
 * returns to the menu, or from the menu asks the platform handler to exit.
 */
package ar.com.zenvidor;

import ar.com.zenvidor.engine.IActivityHandler;
import ar.com.zenvidor.screens.Game;
import ar.com.zenvidor.screens.Loading;
import ar.com.zenvidor.screens.Menu;
import ar.com.zenvidor.screens.Progress;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

public class MainClass implements ApplicationListener {

    /*
     * Instancia disponible para todo el programa
     */
    public static MainClass instance;
    /*
     * preferencias para guardar configuraciones
     */
    public String preferencesFileName;
    /*
     * Hook que recibe acciones de la plataforma de desarrollo
     */
    public IActivityHandler activityHandler;
    /*
     * Pantalla actual
     */
    private Screens actualScreen;
    private Loading loading;
    private Menu menu;
    public Game game;
    public Progress progress;
    
	public MainClass (String preferencesFileName, IActivityHandler activityHandler) {
		this.preferencesFileName = preferencesFileName;
		this.activityHandler = activityHandler;
		
		// The static field always points to the most recently constructed instance.
		MainClass.instance = this;
	}
	
	@Override
	public void create () {
		// Entering LOADING here builds the loading screen before the first render call reads it.
		setActualScreen(Screens.LOADING);
	}

	@Override
	public void dispose () {
		Assets.dispose();
		if (game != null)
			game.dispose();
	}

	@Override
	public void render () {
		// Input goes to the active screen on every frame, so switching screens also moves input
		// with no extra step. AD has no screen object and renders nothing.
		switch (actualScreen) {
		case LOADING:
			Gdx.input.setInputProcessor(loading);
			loading.render();
			break;
		case MENU:
			Gdx.input.setInputProcessor(menu);
			menu.render();
			break;
		case PROGRESS:
			Gdx.input.setInputProcessor(progress);
			progress.render();
			break;
		case GAME:
			Gdx.input.setInputProcessor(game);
			game.render();
			break;
		default:
			break;
		}
	}

	@Override
	public void resize (int width, int height) {
	}

	@Override
	public void pause () {
	}

	@Override
	public void resume () {
	}
	
	public enum Screens {
		LOADING,
		MENU,
		PROGRESS,
		GAME,
		AD;
	}
        
        public Screens getActualScreen() {
		return actualScreen;
	}
        
        /*
	 * Establece la pantalla actual
	 */
	public void setActualScreen(Screens actualScreen) {
		this.actualScreen = actualScreen;
		switch (actualScreen) {
		case LOADING:
			if (loading == null)
				loading = new Loading(this);
			break;
		case MENU:
                    if (menu == null) {
                            menu = new Menu(this);
                            // Music starts only when the menu is first created, so returning to
                            // the menu later does not restart it.
                            Config.PlayMusic();
                    }
			break;
		case PROGRESS:
                    if (progress == null) {
                            progress = new Progress(this);
                    }
                    // This runs on every entry, so the progress screen shows current scores and a
                    // zeroed kill count each time it opens.
                    progress.UpdateScoresFromConfig();
                    progress.ClearZombiesKilled();
                    break;
		case GAME:
                    // A new Game is built on every entry, so no game state carries over between
                    // runs; the previous one is disposed first.
                    if (game != null)
                            game.dispose();
                    game = new Game(this);
                    break;
		default:
			break;
		}
	}
	
	/*
	 * Pasa a la pantalla siguiente
	 */
	public void NextScreen() {
		// From GAME or AD there is no next screen, and the current screen stays as it is.
		switch(actualScreen) {
		case LOADING: 
			setActualScreen(Screens.MENU);
			break;
		case MENU:
			setActualScreen(Screens.PROGRESS);
			break;
		case PROGRESS:
			setActualScreen(Screens.GAME);
			break;

		default:
			break;
		}
	}
	
	/*
	 * Vuelve a la pantalla anterior
	 */
	public void BackScreen() {
		switch(actualScreen) {
		case MENU:
			// Going back from the menu hands the exit to the platform handler instead of changing
			// screen.
			activityHandler.onExit();
			break;
		case PROGRESS:
			setActualScreen(Screens.MENU);
			break;
		case GAME:
			setActualScreen(Screens.MENU);
			break;
		default:
			break;
		}
	}
        
}
