/*
 * Shows the three difficulty buttons and requests an interstitial ad as soon as the screen is
 * created. A tap stores the chosen difficulty in a field and posts a LevelRetryTask built with
 * this activity to the UI thread. startGame passes the difficulty on to MainActivity as the
 * difficult_level_game extra.
 */
package com.norbelia.pikachu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norbelia.pikachu.free.R;

/**
 * The difficulty screen: Easy, Medium and Hard start the game at 1, 2 and 3, through the
 * interstitial when one is loaded.
 */
public class LevelActivity extends Activity implements View.OnClickListener
{
    /**
     * Set by onClick and kept here because the retry task receives only the activity, not the
     * number.
     */
    int difficulty;
    com.google.android.gms.ads.k interstitial;
    com.google.android.gms.ads.d_2 adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        findViewById(R.id.btnEasy).setOnClickListener(this);
        findViewById(R.id.btnMedium).setOnClickListener(this);
        findViewById(R.id.btnHard).setOnClickListener(this);

        // The ad request starts in onCreate, before any button can be tapped, with LevelAdListener
        // receiving its callbacks.
        interstitial = new com.google.android.gms.ads.k(this);
        interstitial.a("ca-app-pub-0000000000000000/0000000000");
        interstitial.a(new LevelAdListener(this));
        adRequest = new com.google.android.gms.ads.f().a();
        interstitial.a(adRequest);
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        // Any view other than the easy or medium button yields 3. For example btnMedium gives 2
        // and btnHard gives 3.
        difficulty = id == R.id.btnEasy ? 1 : id == R.id.btnMedium ? 2 : 3;
        runOnUiThread(new LevelRetryTask(this));
    }

    void startGame(int difficulty)
    {
        startActivity(new Intent(this, MainActivity.class).putExtra("difficult_level_game", difficulty));
    }
}
