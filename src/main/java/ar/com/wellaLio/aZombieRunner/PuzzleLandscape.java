/*
 * Hosts the libgdx game on Android. onCreate builds three chained dialogs, starts the ad libraries
 * only when Wi-Fi or mobile data is up, then hands a MainClass to initialize with a handler that
 * calls back into this activity. Leaving goes through the exit, then like, then rate dialogs:
 * liking the game leads to the rate prompt, while a no or either rate button ends the app. The
 * back key is taken over for pausing and moving between screens.
 */
package ar.com.wellaLio.aZombieRunner;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import ar.com.zenvidor.MainClass;
import ar.com.zenvidor.engine.IActivityHandler;

import com.Leadbolt.AdController;
import com.airpush.android.Airpush;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;

public class PuzzleLandscape extends AndroidApplication {
	AlertDialog exitAlert;
	AlertDialog likeAlert;
	AlertDialog rateAlert;
	MainClass game;
	ProgressDialog dialogLoading;
	/**
	 * The Rate button opens URL; URL_AD is opened when the game reports an ad click.
	 */
	String URL = "market://details?id=ar.com.wellaLio.aZombieRunner";
	String URL_AD = "market://details?id=ar.com.awesomepuzzles.sniperTraining";
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    	// The dialogs are built once here and only shown later through the AskFor methods.
    	exitAlert = new AlertDialog.Builder(PuzzleLandscape.this).create();
    	exitAlert.setIcon(R.drawable.icon);
    	exitAlert.setTitle("Exit");
    	exitAlert.setMessage("Do you want to exit?");
    	 
    	// Yes does not exit yet: it moves on to the like dialog, which decides the next step.
    	exitAlert.setButton("Yes", new DialogInterface.OnClickListener() {
    	public void onClick(DialogInterface dialog, int which) {		 
    		AskForLike();
    	   } 
    	});
    	 
    	exitAlert.setButton2("No", new DialogInterface.OnClickListener() {
    	public void onClick(DialogInterface dialog, int which) {
    		dialog.dismiss();
    	}
    	}); 
    	
    	
    	likeAlert = new AlertDialog.Builder(PuzzleLandscape.this).create();
    	likeAlert.setIcon(R.drawable.icon);
    	likeAlert.setTitle("Be honest");
    	likeAlert.setMessage("Do you like the game?");
    	 
    	likeAlert.setButton("Yes", new DialogInterface.OnClickListener() {
    	public void onClick(DialogInterface dialog, int which) {		 
    		AskForRate();
    	   } 
    	});
    	 
    	// Disliking the game skips the rate prompt and quits at once.
    	likeAlert.setButton2("No", new DialogInterface.OnClickListener() {
    	public void onClick(DialogInterface dialog, int which) {
    		Gdx.app.exit();
    	   } 
    	}); 
    	
    	
    	rateAlert = new AlertDialog.Builder(PuzzleLandscape.this).create();
    	rateAlert.setIcon(R.drawable.icon);
    	rateAlert.setTitle("Rate it!");
    	rateAlert.setMessage("Do you want to rate the game?");
    	 
    	rateAlert.setButton("Rate", new DialogInterface.OnClickListener() {
    	public void onClick(DialogInterface dialog, int which) {		 
    		Intent i = new Intent(Intent.ACTION_VIEW);
    		 i.setData(Uri.parse(URL));
    		 // The store activity is started before libgdx is told to exit.
    		 startActivity(i);
    		 Gdx.app.exit();
    	   } 
    	});
    	 
    	rateAlert.setButton2("Exit", new DialogInterface.OnClickListener() {
    	public void onClick(DialogInterface dialog, int which) {
    		Gdx.app.exit();
    	   } 
    	});
    	
        
    	// Ads start only when Wi-Fi or mobile data is connected or connecting. Any exception here
    	// is swallowed so the game still starts without ads, for instance a null NetworkInfo on a
    	// device that lacks one of these network types.
    	try
    	{
    		ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean wifi = con.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();
            boolean internet = con.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnectedOrConnecting();
            
            if(!wifi && !internet) // Not connected 
            {
            	//No mostramos publicidad
            	Gdx.app.log("conectado", "no");
            }
            else  // connected 
            {
                // initiates the airpush library
            	new Airpush(getApplicationContext(), "AIRPUSH_APP_ID", "AIRPUSH_API_KEY", false, true, true);    
						
				AdController myController = new AdController(getApplicationContext(), "LEADBOLT_SECTION_ID");
				myController.loadNotification();
				
				AdController recurrent = new AdController(getApplicationContext(),"LEADBOLT_RECURRENT_SECTION_ID");
				recurrent.loadNotification();
            	
            	Gdx.app.log("conectado", "si");
            }
    	}
    	catch(Exception ex){}
    	
        
        // The handler is how the game calls back into the activity: onExit opens the exit dialog,
        // and onAdClick opens URL_AD and quits.
        game = new MainClass("zombieSurvival", new IActivityHandler() {
			public void onLoad() {
				
			}
			public void onExit() {				
				AskForExit();				
			}
			public void onAdClick() {				
        		Intent i = new Intent(Intent.ACTION_VIEW);
   		 		i.setData(Uri.parse(URL_AD));
   		 		startActivity(i);
   		 		Gdx.app.exit();
			}
		});		
        initialize(game, false);
    }
    
    public final static boolean DEBUG = false;	
	/**
	 * Back is always consumed, even when game is null, so it never closes the activity. During
	 * play it flips the pause checkbox; on other screens the game steps back one screen.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(game != null){
				if(game.getActualScreen() == MainClass.Screens.GAME){				
					if(!game.game.gameEngine.isInPause) {
						game.game.controls.chkPause.setChecked(true);
					}
					else {
						game.game.controls.chkPause.setChecked(false);
					}							
				}
				else {
					game.BackScreen();	
				}
			}    
			return true;		
		} 
		else{        	
			return super.onKeyDown(keyCode, event);
		}
	}    
    
	/**
	 * Each AskFor method posts show() to the UI thread through runOnUiThread, because Android
	 * dialogs must be shown there and AskForExit is reached from the game's handler.
	 */
	protected void AskForRate() {
		runOnUiThread(new Runnable() {
        	public void run() {
        		rateAlert.show();        		
        	}
        });
	}	
	protected void AskForLike() {
		runOnUiThread(new Runnable() {
        	public void run() {
        		likeAlert.show();        		
        	}
        });
	}
	protected void AskForExit() {		
		runOnUiThread(new Runnable() {
        	public void run() {
        		exitAlert.show();        		
        	}
        });
	}    
}
