/*
 * Runs the launcher screen and holds the cross-promotion list that the exit screen shows. The
 * Start button opens MainActivitymain, while Back opens AdViewExit on top of this screen instead
 * of leaving. AdData's static adList is one list for the whole process: setAdList swaps the
 * reference and getAdList hands back that same list, so a caller that adds to the returned list
 * changes what every later exit screen sees.
 */
package app.tool.present.video.hdvdoplayer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.ArrayList;

/**
 * The launcher: Start opens the home screen, Back opens the exit screen.
 */
public class Start_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Start_Activity.this, MainActivitymain.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never finishes this screen; it stays in the
        // stack below the exit screen.
        startActivity(new Intent(this, AdViewExit.class));
    }

    /**
     * One app of the exit screen's cross-promotion grid; the fetched list is shared by all screens.
     */
    public static class AdData {
        /**
         * Static and starting empty, so it lasts as long as the process and every AdData user
         * reads the same list.
         */
        private static ArrayList<AdData> adList = new ArrayList<>();
        private String appName;
        private String packageName;
        private String appIcon;

        public static ArrayList<AdData> getAdList() {
            return adList;
        }

        /**
         * Replaces the reference rather than copying into the old list; the exit-screen test
         * resets it this way after each test.
         */
        public static void setAdList(ArrayList<AdData> list) {
            adList = list;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public void setAppIcon(String appIcon) {
            this.appIcon = appIcon;
        }
    }
}
