/*
 * Builds a full-screen screen from layout xrayappworkactivity_leg_ with a banner ad, an
 * interstitial ad and a back button that returns to XrayKhanAppsActivityDana. Its flow matches
 * KhanAppsSamany_Result step for step: window flags, layout, interstitial request, banner, back
 * button, then the background of the root layout.
 */
package com.calrotor.xray.cloth.body.scanner.simulator.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.Random;

public class XrayKhanAppsWork_Activity extends Activity {
	
	PublisherInterstitialAd interstitialAd;
    RelativeLayout back_click ;

	Button xraykhanappsback;
		
	RelativeLayout	xraykhanappsworkrelative;
		
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Has to precede setContentView, or the window feature request throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.xrayappworkactivity_leg_);
		
		  // Requested before the banner loads; the interstitial appears whenever its load callback
		  // fires.
		  InterstitialAdmob();

	
		

		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest); 
		
		
	
		// Both IDs, xrayback_img and relative, must exist in this layout, otherwise the calls that
		// follow on these fields throw.
		xraykhanappsback = findViewById(R.id.xrayback_img);
		xraykhanappsworkrelative = findViewById(R.id.relative);
		
	
		xraykhanappsback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Starts a new menu instance, requests another interstitial with this activity as
				// context, then finish removes this screen so Back from the menu does not come
				// back here.
				Intent i=new Intent(XrayKhanAppsWork_Activity.this,XrayKhanAppsActivityDana.class);
				startActivity(i);
				InterstitialAdmob();
				finish();	
			}
		});
		
		
		
		


		 Random rn = new Random();
         // Draws 0 to 4, but every case sets the same drawable, so the outcome never varies.
         int index = rn.nextInt(5);
         
         switch (index)
         {
         case 0:
             xraykhanappsworkrelative.setBackgroundResource(R.drawable.back);
             break;

         case 1:
        	 xraykhanappsworkrelative.setBackgroundResource(R.drawable.back);
             break;
         case 2:
        	 xraykhanappsworkrelative.setBackgroundResource(R.drawable.back);
             break;
         case 3:
        	 xraykhanappsworkrelative.setBackgroundResource(R.drawable.back);
             break;
         case 4:
        	 xraykhanappsworkrelative.setBackgroundResource(R.drawable.back);
             break;
         }


     
	}
	public void InterstitialAdmob()
    {
       // Each call builds a fresh ad object and overwrites the field that the listener below
       // reads.
       interstitialAd = new PublisherInterstitialAd(this);
       interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
       PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
       
       interstitialAd.loadAd(adRequest);
       interstitialAd.setAdListener(new AdListener() {
           @Override
           public void onAdLoaded() {
               if (interstitialAd.isLoaded()) {
                   interstitialAd.show();
              }
         }
       });
    }
	
}
