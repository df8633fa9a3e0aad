/*
 * Builds the home screen: cards that each open another screen of the app, a subscribe card shown
 * only to users not marked as subscribed, and four icons that pulse in a loop. onCreateView reads
 * the subscription flag from shared preferences before attaching listeners. It then starts a
 * handler runnable that replays a Tada animation on the icons every two seconds, which
 * onDestroyView removes. Every navigation click follows the same sequence: build an explicit
 * intent, set the same flags, start it, then override the transition.
 */
package com.calraren.pythonide.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calraren.pythonide.R;
import com.calraren.pythonide.about.AboutAppActivity;
import com.calraren.pythonide.code_editor.ViewAllProjectsActivity;
import com.calraren.pythonide.editor_themes.EditorThemesActivity;
import com.calraren.pythonide.settings.AppSettings;
import com.calraren.pythonide.subscriptions.SubscriptionActivity;

public class HomeFragment extends Fragment {

    CardView cardViewSubscribePro, cardViewCodeProjects, cardViewEditorThemes, cardViewAppSettings, cardViewAboutApp;
    Button buttonSubscribePro;

    ImageView imageView1, imageView2, imageView3, imageView4;

    /**
     * Bound to the looper of the creating thread, normally the main thread, so the runnable can
     * animate views directly.
     */
    final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // The flag is stored as a string. A missing key reads as "0", and only the exact value "1"
        // hides the subscribe card, so any other stored value keeps it visible.
        String subscribed_or_not = requireActivity().getApplicationContext()
                .getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE)
                .getString("subscribed_or_not", "0");

        cardViewSubscribePro = view.findViewById(R.id.card_view_subscribe_pro);

        if(subscribed_or_not.equals("1")) {
            cardViewSubscribePro.setVisibility(View.GONE);
        }

        buttonSubscribePro = view.findViewById(R.id.button_subscribe_pro);

        buttonSubscribePro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), SubscriptionActivity.class);
                // With CLEAR_TOP plus SINGLE_TOP, if the target screen is already in the task, the
                // screens above it are closed and the existing instance gets the intent through
                // onNewIntent instead of a second copy being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // Called right after startActivity so it applies to this transition: the new
                // screen plays the enter animation while the current one stays still.
                requireActivity().overridePendingTransition(R.anim.intent_enter_animation, R.anim.intent_no_animation);
            }
        });

        cardViewCodeProjects = view.findViewById(R.id.cardview_code_projects);

        cardViewCodeProjects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), ViewAllProjectsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.intent_enter_animation, R.anim.intent_no_animation);
            }
        });

        cardViewEditorThemes = view.findViewById(R.id.cardview_editor_themes);

        cardViewEditorThemes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), EditorThemesActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.intent_enter_animation, R.anim.intent_no_animation);
            }
        });

        cardViewAppSettings = view.findViewById(R.id.cardview_app_settings);

        cardViewAppSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), AppSettings.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.intent_enter_animation, R.anim.intent_no_animation);
            }
        });

        cardViewAboutApp = view.findViewById(R.id.cardview_about_app);

        cardViewAboutApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), AboutAppActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.intent_enter_animation, R.anim.intent_no_animation);
            }
        });

        imageView1 = view.findViewById(R.id.imageview_1);
        imageView2 = view.findViewById(R.id.imageview_2);
        imageView3 = view.findViewById(R.id.imageview_3);
        imageView4 = view.findViewById(R.id.imageview_4);

        // The first pass fires two seconds after the view is built. Each pass then reposts itself,
        // giving one second of animation and one second of rest per cycle.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                for (ImageView imageView : new ImageView[] {imageView1, imageView2, imageView3, imageView4}) {
                    // playOn starts a fresh animation on each icon every pass. Because the 1000 ms
                    // duration is half the 2000 ms period, one pass ends before the next begins.
                    YoYo.with(Techniques.Tada).duration(1000).playOn(imageView);
                }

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
