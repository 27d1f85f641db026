/*
 * Maps a tap in MainActivity's paged menu grid to a screen. The current page and the tapped
 * position are combined into one item number, which picks the activity to start. Item 7 is gated
 * on a stored donation flag and shows a notice instead when the flag is not set.
 */
package com.galvaza.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

// MainActivity OnItemClickListener — routes each menu item to the right activity
class MainItemClickListener implements AdapterView.OnItemClickListener
{
    final MainActivity activity;

    MainItemClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Each page holds six items, so position 1 on page 1 gives 1*6+1 = 7. Numbers outside 0 to
        // 7 fall through the switch and do nothing.
        int cate = activity.currentPage * 6 + position;

        Intent i = new Intent();

        switch (cate)
        {
            case 0:
                i.setClass(activity, SelectActivity.class);
                activity.startActivity(i);
                break;
            case 1:
                i.setClass(activity, ZongHeActivity.class);
                activity.startActivity(i);
                break;
            case 2:
                i.setClass(activity, YingYongActivity.class);
                activity.startActivity(i);
                break;
            case 3:
                i.setClass(activity, DaGangActivity.class);
                activity.startActivity(i);
                break;
            case 4:
                i.setClass(activity, ReDoActivity.class);
                activity.startActivity(i);
                break;
            case 5:
                i.setClass(activity, ShouCangActivity.class);
                activity.startActivity(i);
                break;
            case 6:
                i.setClass(activity, JuanZengActivity.class);
                activity.startActivity(i);
                break;
            case 7:
                // Reads the "donation" entry from the private "fc" preferences; the question
                // screens read the same file and key to set their donation flag.
                SharedPreferences sharedPrefs = activity.getSharedPreferences("fc", Context.MODE_PRIVATE);
                String donation = sharedPrefs.getString("donation", "");

                // Only the exact value "open" opens PCActivity; a missing entry falls back to the
                // default and shows the prompt instead.
                if (donation == null || !donation.equals("open"))
                {
                    Toast.makeText(activity, "手机端打赏成功后，电脑端模拟软件免费赠送，请先打赏，谢谢",
                            Toast.LENGTH_LONG).show();
                }
                else
                {
                    i.setClass(activity, PCActivity.class);
                    activity.startActivity(i);
                }
                break;
        }
    }
}
