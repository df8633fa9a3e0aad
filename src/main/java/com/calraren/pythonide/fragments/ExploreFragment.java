/*
 * Builds a screen of four cards, each passing a link from string resources to another app, and
 * keeps four icons pulsing. onCreateView inflates the layout and attaches a click listener to each
 * card. It then starts a runnable on the fragment's handler that reposts itself and plays a
 * one-second Tada animation on all four icons every two seconds. onDestroyView removes that
 * runnable, so the loop lasts only as long as the views it animates.
 */
package com.calraren.pythonide.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calraren.pythonide.R;

public class ExploreFragment extends Fragment {

    CardView cardViewRateApp, cardViewShareApp, cardViewMoreApps, cardViewProVersion;
    ImageView imageView5, imageView6, imageView7, imageView8;

    /**
     * Created on the thread that builds the fragment, normally the main thread, so the posted
     * runnable animates views on the thread that owns them.
     */
    final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_explore, container, false);

        cardViewRateApp = view.findViewById(R.id.cardview_rate_app);

        cardViewRateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is read from resources on each click, and ACTION_VIEW lets the system
                // pick which installed app opens it.
                String APP_LINK = getResources().getString(R.string.app_link);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(APP_LINK));
                startActivity(intent);
            }
        });

        cardViewShareApp = view.findViewById(R.id.cardview_share_app);

        cardViewShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String APP_LINK = getResources().getString(R.string.app_link);
                Intent shareAppIntent = new Intent(Intent.ACTION_SEND);
                shareAppIntent.setType("text/plain");
                shareAppIntent.putExtra(Intent.EXTRA_SUBJECT, APP_LINK);
                shareAppIntent.putExtra(Intent.EXTRA_TEXT, APP_LINK);
                // The same link goes into both the subject and the body. createChooser shows the
                // app picker on every share instead of reusing a default handler.
                startActivity(Intent.createChooser(shareAppIntent, "Share this app using"));
            }
        });

        cardViewMoreApps = view.findViewById(R.id.cardview_more_apps);

        cardViewMoreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ALOASK_LINK = getResources().getString(R.string.aloask_link);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ALOASK_LINK));
                startActivity(intent);
            }
        });

        cardViewProVersion = view.findViewById(R.id.cardview_pro_version);

        cardViewProVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String PRO_LINK = getResources().getString(R.string.pro_link);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PRO_LINK));
                startActivity(intent);
            }
        });

        imageView5 = view.findViewById(R.id.imageview_5);
        imageView6 = view.findViewById(R.id.imageview_6);
        imageView7 = view.findViewById(R.id.imageview_7);
        imageView8 = view.findViewById(R.id.imageview_8);

        // The first pass runs two seconds after the view is created.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                for (ImageView imageView : new ImageView[] {imageView5, imageView6, imageView7, imageView8}) {
                    YoYo.with(Techniques.Tada).duration(1000).playOn(imageView);
                }

                // Reposting keeps the loop going. Each two-second cycle is a 1000 ms animation
                // followed by 1000 ms of rest, so passes never overlap.
                handler.postDelayed(this, 2000);
            }
        }, 2000);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the icon loop with its views, so a recreated view starts a single new one.
        handler.removeCallbacksAndMessages(null);
    }
}
