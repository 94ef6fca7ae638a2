/*
 * Shows the privacy consent dialog over a given FrameLayout and remembers agreement in the "data"
 * SharedPreferences under "privacyPolicy". Once the user has agreed, later calls with isReshow
 * false skip the dialog and log in straight away. Agreeing logs in and saves the flag, declining
 * exits the SDK and the process, and the link opens WebActivity.
 */
package com.jaltelix.qysdk.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.androidquery.AQuery;
import com.caoque.cqsdk.R;

public class PrivacyPolicyHelper {

    public void show(Context context, FrameLayout frameLayout, Boolean isReshow){
        SharedPreferences preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        Boolean hasAgreed = preferences.getBoolean("privacyPolicy",false);
        // isReshow is unboxed here, so a null value throws NullPointerException; the context must
        // be an Activity because login casts it.
        if(hasAgreed && !isReshow){
            AdHelper.getSDKHolder().login((Activity)context);
            return;
        }

        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = mLayoutInflater.inflate(R.layout.ysxy_layout, null, false);
        frameLayout.addView(dialogView);
        AQuery dialogQuery= new AQuery(dialogView);
        dialogQuery.id(R.id.dialog_yes).clicked(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                frameLayout.removeView(dialogView);
                AdHelper.getSDKHolder().login((Activity)context);
                // The flag is written with apply(), which commits to disk in the background, after
                // login has already been started.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("privacyPolicy", true);
                editor.apply();
            }
        });
        dialogQuery.id(R.id.dialog_no).clicked(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                frameLayout.removeView(dialogView);
                AdHelper.getSDKHolder().exit(context);
                // System.exit(0) ends the process, so nothing runs after the SDK's exit call.
                System.exit(0);
            }
        });
        dialogQuery.id(R.id.text5).clicked(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                navigateToPrivacyPolicy(context, frameLayout);
            }
        });
    }

    private void navigateToPrivacyPolicy(Context context, FrameLayout frameLayout){
        // WebActivity reads this "url" extra and loads it.
        Intent intent=new Intent(context, WebActivity.class);
        intent.putExtra("url", "https://res.privacy-host.example//app/common/privacy.html?company=Example%20Co");
        context.startActivity(intent);
    }
}
