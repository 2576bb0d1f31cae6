/*
 * Stand-in for basic.amaputil.zRouteActivity, the route screen of an outside map library that no
 * registry serves. Route planning and drawing are not rebuilt: it shows the end point it is given
 * ("endPoints" as "lat,lng" and "endAddr").
 */
package basic.amaputil;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class zRouteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String end = extras == null ? null : extras.getString("endPoints");
        String addr = extras == null ? null : extras.getString("endAddr");
        TextView text = new TextView(this);
        text.setPadding(40, 40, 40, 40);
        text.setText((addr == null ? "" : addr + "\n") + (end == null ? "" : end));
        setContentView(text);
    }
}
