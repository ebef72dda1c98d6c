/*
 * Hosts one month's tabbed pager and records an analytics event for it. newInstance stores the
 * position and YearMonth under "position" and "meta", the keys that the photo, leaves and
 * auspicious fragments read. onViewCreated passes that same bundle to a MonthPagerAdapter on the
 * child fragment manager and links the tabs to the pager.
 */
package com.norvara.calender.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvara.calendar2019.R;
import com.norvara.calender.adapter.MonthPagerAdapter;
import com.norvara.calender.util.FragmentHelper;
import com.norvara.calender.modal.YearMonth;

public class MonthFragment extends Fragment {
    public static MonthFragment newInstance(int position, YearMonth meta){
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putParcelable("meta", meta);

        MonthFragment fragment = new MonthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_month, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewPager viewPager = view.findViewById(R.id.pager_month);
        if(getActivity()!=null && FragmentHelper.isUsable(this)) {
	        // The child fragment manager ties the pages to this fragment's lifecycle rather than
	        // to the activity's.
	        viewPager.setAdapter(new MonthPagerAdapter(getActivity(), getChildFragmentManager(), getArguments()));
	        TabLayout tabLayout = view.findViewById(R.id.sliding_tabs);
	        tabLayout.setupWithViewPager(viewPager);
	        // Unselected tabs use gray text and the selected tab uses the primary color.
	        tabLayout.setTabTextColors(getResources().getColor(R.color.gray), getResources().getColor(R.color.colorPrimary));
        }else{
        	Crashlytics.log("Activity is Null");
        }
	
	    // This runs even when pager setup was skipped, and meta must not be null because its year
	    // and month names are read below.
	    YearMonth monthMeta = getArguments().getParcelable("meta");
	    
	    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString("tab", monthMeta.yearName + "_" + monthMeta.monthName);
        firebaseAnalytics.logEvent("tab_visit", bundle);
    }



}
