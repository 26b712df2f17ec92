/*
 * Shows the aboutus layout without a title bar, requested before super.onCreate and setContentView
 * as the window requires.
 */
package com.Ixrifen.MumbaiHelpline;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class about_us extends Activity  {
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.aboutus);		
	
	}	

}
