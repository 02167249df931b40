/*
 * Hosts a Unity game and adds interstitial ads and a +1 button around it. In onCreate the first ad
 * starts loading, and its listener shows it as soon as it loads. Each ad that is shown starts
 * loading the next one, until five have been shown. Later ads are shown only through Launch. While
 * the Unity view is not yet found, onResume starts a once-per-second timer that searches the view
 * tree for it and lays the +1 button over it. onPause stops that timer.
 */
package welnevia.prince.wall.street.run;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.plus.PlusOneButton;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends UnityPlayerActivity {

    

  	private static final String URL = "https://market.android.com/details?id=welnevia.prince.wall.street.run";
  	private InterstitialAd interstitial;	
    private static final int PLUS_ONE_REQUEST_CODE = 0;
    private PlusOneButton mPlusOneMediumButton;
    private TextView mytv;
    private boolean done;
     
    /**
     * Shows an ad only on every second call. Since alternate starts true, the first call only
     * flips it, the second call shows an ad, and so on.
     */
    public void Launch(){
    	Log.d("Launch", "launch");
    	if(!alternate)
    		displayInterstitial();
    	 alternate = !alternate;
    }
    
    public void displayInterstitial(){
   		 // Showing an ad touches the UI, so this runs on the UI thread. Callers such as the Unity
   		 // side may be on other threads.
   		 runOnUiThread(new Runnable(){
    	        
			
			@Override
			public void run() {
				if (interstitial.isLoaded()) 
		        {   
		     	   interstitial.show();
		     	   adcount++;
		     	   // adcount reaches 1 to 4 for the first four ads shown, and each of those loads
		     	   // another ad. The fifth ad shown loads none, so at most five are shown.
		     	   if(adcount<5)
		                    loadNextInterstitial();
		     	   Log.d("admob loading", "admob loading");
		        }
				else
					Log.d("admob not yet", "admob not yet");
			}
	   });
	}
    
    int adcount = 0;

  	@Override
  	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("onCreate", "oncreate");
    	// Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA");
        interstitial.setAdListener(new ToastAdListener(this) {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Shows the first ad right away, without waiting for a Launch call.
                    displayInterstitial();
                }
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                     
                }
            });
                 
          // Create ad request.
          AdRequest adRequest = new AdRequest.Builder().build();
                 
          // Begin loading your interstitial.
          interstitial.loadAd(adRequest);
  	 
  	 
  	}

    private void loadNextInterstitial(){
    	// The new ad gets no listener, so it is not shown when it loads. It waits for a later
    	// Launch or displayInterstitial call.
    	interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BBBBBBBBBB");
        
        AdRequest adRequest = new AdRequest.Builder().build();
		
		// Start loading the next ad now.
		interstitial.loadAd(adRequest);
    }
    
    boolean alternate = true;
  	private UnityPlayer mUnityView = null;
  	private Timer mViewFinderTimer = null;
  	@Override
  	public void onResume(){
  		super.onResume();
  		 
  		// Once the view has been found, later resumes start no timer.
  		if (mUnityView == null) {
  		// Poll once per second until the Unity view is found.
  		mViewFinderTimer = new Timer();
  		mViewFinderTimer.scheduleAtFixedRate(new UnityViewFinderTask(),
  		1000,
  		1000);
  		}
  	}
  	 
  	@Override
  	public void onPause() {
  		super.onPause();
  		 
  		if (mViewFinderTimer != null) {
  		mViewFinderTimer.cancel();
  		mViewFinderTimer = null;
  		}
  	}
  	 
  	/**
  	 * Timer tasks run on a background thread, so the view work is posted to the UI thread.
  	 */
  	class UnityViewFinderTask extends TimerTask {
  			@Override
  			public void run() {
  			runOnUiThread(new Runnable() {
  			@Override
  			public void run() {
  				// Checked again on the UI thread, because several posted runs can be queued before
  				// the first one sets the view.
  				if (mUnityView == null) {
  				View rootView = findViewById(android.R.id.content);
  		    	
  					UnityPlayer unityView = findUnityView(rootView);
  					if (unityView != null) {
  					ViewGroup unityParentView =
  					 (ViewGroup) unityView.getParent();
  					View plusOneLayout = getLayoutInflater().inflate(
  				
  				        R.layout.activity_main, null);
  							 
  					 // Adding the layout to the Unity view's parent lays the +1 button over the
  					 // game.
  					 unityParentView.addView(plusOneLayout );
  					 
  					 mPlusOneMediumButton = findViewById(R.id.plus_one_medium_button);
  					 done = true;
  					 
  	                 
  	                    // Initialize the +1 button with the app URL.
	                mPlusOneMediumButton.initialize(URL, PLUS_ONE_REQUEST_CODE);
					 mUnityView = unityView;
  					}
  				}
  			}
  				 
  			});
  			}
  			/**
  			 * Depth-first search that returns the first UnityPlayer in child order, or null if the
  			 * tree has none.
  			 */
  			private UnityPlayer findUnityView(View view) {
  			UnityPlayer result = null;
  			 
  			if (view instanceof UnityPlayer) {
  				result = (UnityPlayer) view;
  			} else if (view instanceof ViewGroup) {
  				ViewGroup vg = (ViewGroup) view;
  				for (int i=0; i<vg.getChildCount(); i++) {
  					result = findUnityView(vg.getChildAt(i));
  					if (result != null) {
  						break;
  					}
  				}
  			}
  			 
  			return result;
  			}
            
  	}
 
}
