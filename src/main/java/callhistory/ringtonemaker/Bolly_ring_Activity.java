package callhistory.ringtonemaker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import unnamed.Globals;

/**
 * Lists the bundled tracks by name. Picking one stores its position in Globals.selectedIndex and
 * opens PlayerActivity.
 */
public class Bolly_ring_Activity extends AppCompatActivity {
    /**
     * True until PlayerActivity's interstitial ad is dismissed, so that ad shows on the first
     * visit only.
     */
    public static boolean showInterstitial = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bolly_ring);

        ListView listView = findViewById(R.id.ring_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.ring_names)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Globals.selectedIndex = position;
                startActivity(new Intent(Bolly_ring_Activity.this, PlayerActivity.class));
            }
        });
    }
}
