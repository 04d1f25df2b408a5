/*
 * Main screen: both buttons share one click handler, which opens the track list or the privacy
 * page depending on which view was clicked.
 */
package callhistory.ringtonemaker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The main screen: leads to the track list and to the privacy page.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.ringtones).setOnClickListener(this);
        findViewById(R.id.privacy_policy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The switch uses the clicked view's id, and an id other than these two starts nothing.
        switch (v.getId()) {
            case R.id.ringtones:
                startActivity(new Intent(this, Bolly_ring_Activity.class));
                break;
            case R.id.privacy_policy:
                startActivity(new Intent(this, WebActivity.class));
                break;
        }
    }
}
