/*
 * Inflates layout p2 and gives its ViewPager an S3PagerAdapter built on the support fragment
 * manager, so each tone tab is a support Fragment.
 */
package com.lordano.iphone;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * The tone screen that P1 opens: a ViewPager on S3PagerAdapter, whose page titles show in the
 * layout's tab strip.
 */
public class P2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p2);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new S3PagerAdapter(getSupportFragmentManager()));
    }
}
