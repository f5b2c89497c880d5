/*
 * Starts the game on desktop through the JOGL backend in an 850 by 480 window, using
 * "zombieSurvival" as the preferences name. The platform handler's callbacks are all empty, so
 * exiting from the menu does nothing here.
 */
package ar.com.zenvidor;

import ar.com.zenvidor.engine.IActivityHandler;

import com.badlogic.gdx.backends.jogl.JoglApplication;

public class MainClassDesktop {

        public static void main(String[] argv) {
            new JoglApplication(new MainClass("zombieSurvival", new IActivityHandler() {
                
                @Override
                public void onLoad() {
                }
                
                @Override
                public void onExit() {
                }

                @Override
                public void onAdClick() {
                }
            }), "Hello World", 850, 480, false);
	}
}
