/*
 * Serves as a menu screen that loads a banner ad and routes taps on three buttons to three other
 * activities through one shared click handler. The activity itself is the listener, and onClick
 * picks the target by view ID; it never finishes itself, so it stays beneath whatever it starts.
 */
package com.calrotor.xray.cloth.body.scanner.simulator.free;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class XrayKhanAppsActivityDana extends ActionBarActivity implements View.OnClickListener {

	Button xraykhanappsworkxrayback,xraykhanappsworkxrayleg,xraykhanappsworkxrayfront;
	Intent moveintent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xrayappworkactivty_mainha);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest); 
		
		initialisation();
	
}

	/**
	 * Runs after setContentView so the three IDs resolve in the inflated layout; an ID missing
	 * from it gives null and a NullPointerException here.
	 */
	private void initialisation()
	{
		xraykhanappsworkxrayback   = (Button) findViewById(R.id.xrayback_img);
		xraykhanappsworkxrayfront =(Button) findViewById(R.id.appworkxrayfront_img);
		xraykhanappsworkxrayback.setOnClickListener(this);
	    xraykhanappsworkxrayleg   = (Button) findViewById(R.id.appworkxrayleg_img);
	    xraykhanappsworkxrayleg.setOnClickListener(this);
	    xraykhanappsworkxrayfront.setOnClickListener(this);
	  
	    
	    
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		
		// The back button opens XrayKhanApps_Result, the front button opens KhanAppsSamany_Result
		// and the leg button opens XrayKhanAppsWork_Activity.
		case R.id.xrayback_img:
			moveintent = new Intent (getApplicationContext(),XrayKhanApps_Result.class);
			startActivity(moveintent);
			break;

			case R.id.appworkxrayfront_img:
				moveintent = new Intent (getApplicationContext(),KhanAppsSamany_Result.class);
				startActivity(moveintent);
				break;

		case R.id.appworkxrayleg_img:
			moveintent = new Intent (getApplicationContext(),XrayKhanAppsWork_Activity.class);
			startActivity(moveintent);
			break;
			
		

		// Only the three buttons above register this listener, so other views never reach here.
		default:
			break;
		}
		
	}
	
	
	
}
