/*
 * Shows one month's auspicious dates, festivals, vratas and fasts in a divided vertical list. The
 * month and year come from the argument bundle, and the per-year maps come from the shared
 * CalendarDataStore. Each of the four lists is handed to one AuspiciousAdapter through its own
 * setter. A category whose year map is absent is simply not set on the adapter.
 */
package com.norvara.calender.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.calendar2019.R;
import com.norvara.calender.adapter.AuspiciousAdapter;
import com.norvara.calender.util.CalendarDataStore;
import com.norvara.calender.modal.YearMonth;

import java.util.HashMap;
import java.util.List;

public class AuspiciousFragment extends Fragment {

    private AuspiciousAdapter adapter;

    public static AuspiciousFragment newInstance(Bundle args) {
        AuspiciousFragment fragment = new AuspiciousFragment();
        // A null argument bundle is replaced by an empty one, so later getArguments calls always
        // get a bundle.
        fragment.setArguments(args == null ? new Bundle() : args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auspicious, container, false);
    }

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

		Bundle args = getArguments();
		assert args != null;
		// The pager position counts months across years, so modulo 12 plus 1 gives the calendar
		// month: position 13 gives 2.
		int month = args.getInt("position") % 12 + 1;
		YearMonth monthMeta = args.getParcelable("meta");
		
		adapter = new AuspiciousAdapter(getActivity());
		recyclerView.setAdapter(adapter);

		CalendarDataStore store = CalendarDataStore.getInstance(getActivity());
		
		if (store != null && store.leaves != null && monthMeta != null) {
			HashMap muhurtas = store.auspicious.get(monthMeta.year);
			if (muhurtas != null) {
				// Month keys are two-digit strings, so month 2 looks up "02" and month 11 looks up
				// "11"; the same key is used for all four maps.
				List currentMonth = (List) muhurtas.get((month < 10 ? "0" + month : String.valueOf(month)));
				adapter.setAuspicious(currentMonth);
			}
			HashMap festivals = store.festivals.get(monthMeta.year);
			if (festivals != null) {
				List currentMonth = (List) festivals.get((month < 10 ? "0" + month : String.valueOf(month)));
				adapter.setFestivals(currentMonth);
			}
			HashMap vratas = store.vratas.get(monthMeta.year);
			if (vratas != null) {
				List currentMonth = (List) vratas.get((month < 10 ? "0" + month : String.valueOf(month)));
				adapter.setVratas(currentMonth);
			}
			HashMap fasts = store.fasts.get(monthMeta.year);
			if (fasts != null) {
				List currentMonth = (List) fasts.get((month < 10 ? "0" + month : String.valueOf(month)));
				adapter.setFasts(currentMonth);
			}
		}
	}
}
