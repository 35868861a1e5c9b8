package com.bravenor.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public class deekshasethwallpapersActivity extends Activity {
	
	ImageView image;
	Button next, pre, save;
	int i=0;
	String[] images_list;
	
	AdView ads;
	LinearLayout adLayout;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        ads = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        adLayout = findViewById(R.id.bottomlayout);
        adLayout.addView(ads);
        AdRequest request = new AdRequest();
        ads.loadAd(request);

        
        image = findViewById(R.id.imageView1);
		next = findViewById(R.id.button1);
		pre = findViewById(R.id.prevButton);
		save =findViewById(R.id.saveButton);
		
		
		
		next.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Animation fade_in = new AlphaAnimation(0.0f, 1.0f);
				fade_in.setDuration(1000);
				AlphaAnimation fade_out = new AlphaAnimation(1.0f, 0.0f);
				fade_out.setDuration(700);
				AnimationSet animation = new AnimationSet(true);
				animation.addAnimation(fade_in);
				image.setAnimation(animation);
				// The index is moved before retrieveImage, which brings it back into range.
				i++;
				retrieveImage();
			}
		});

		
		pre.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Animation fade_in = new AlphaAnimation(0.0f, 1.0f);
				fade_in.setDuration(1000);
				AlphaAnimation fade_out = new AlphaAnimation(1.0f, 0.0f);
				fade_out.setDuration(700);
				AnimationSet animation = new AnimationSet(true);
				animation.addAnimation(fade_in);
				image.setAnimation(animation);
				i--;
				retrieveImage();
			}
		});


		save.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// With the cache enabled, getDrawingCache builds a bitmap of what the view is
				// currently showing.
				image.setDrawingCacheEnabled(true);
                // get the cache bitmap from imageview
                Bitmap b = image.getDrawingCache();
                // ready the file path where we want to store the bitmap file
                File f = new File("/sdcard/deeksha");
                // try to make those directories corresponding with the file path
                // if they are not present
                f.mkdirs();
                // get the date for generating a close to unique image name using date
                Date d = new Date();
                // Each file is named after the current time in milliseconds, so two saves in the
                // same millisecond would write to the same file.
                // create a file connection to store that bitmap; it is closed on the error path too
                try (FileOutputStream fos = new FileOutputStream(f + "/" + d.getTime() + ".png")) {
                    // compress the bitmap that residing in mobile memory to the file as previously specified
                    b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    // flush the stream
                    fos.flush();
                    // close the file connection
                    fos.close();
                    // removing that drawing cache
                    image.destroyDrawingCache();
                    Toast.makeText(deekshasethwallpapersActivity.this, "Saved", Toast.LENGTH_LONG).show();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(deekshasethwallpapersActivity.this, "Not saved", Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(deekshasethwallpapersActivity.this, "Not saved", Toast.LENGTH_LONG).show();
                }

			}
		});
		
		// Shows the first image at startup, since i starts at 0.
		retrieveImage();

    }
    private void retrieveImage() {

		// On failure the error is only logged and the previous image stays on screen.
		try {
			images_list = getAssets().list("deeksha");
			// Wraps the index so next and previous cycle through the folder. With 5 images, i = 5
			// becomes 0 and i = -1 becomes 4. This only works because each click moves i by
			// exactly one.
			if (images_list.length == i)
				i = 0;
			if (i == -1)
				i = images_list.length - 1;
			// The deeksha asset folder must hold at least one file. With an empty list, index 0
			// throws ArrayIndexOutOfBoundsException, which the IOException catch does not handle.
			InputStream is = getAssets().open(
					"deeksha/" + images_list[i]);
			Bitmap bit = BitmapFactory.decodeStream(is);
			is.close();
			image.setImageBitmap(bit);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}
