/*
 * Ad listener with empty callbacks that keeps the given context. MainActivity subclasses it to
 * show the first interstitial as soon as it loads.
 */
package welnevia.prince.wall.street.run;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
    private Context mContext;
     
    public ToastAdListener(Context context) {
        this.mContext = context;
    }
     
    @Override
    public void onAdLoaded() {
        
    }
 
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
 
    @Override
    public void onAdOpened() {
    }
 
    @Override
    public void onAdClosed() {
    }
 
    @Override
    public void onAdLeftApplication() {
    }
}
