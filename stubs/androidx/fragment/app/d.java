package androidx.fragment.app;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands for androidx's Fragment under the shrunk names that the app's fragments call, handing
 * each on to Fragment: g setArguments, j getArguments, o getActivity, r getResources,
 * u getChildFragmentManager, and a for onCreateView and onViewCreated.
 */
public class d extends Fragment {
	public void g(Bundle args) {
		setArguments(args);
	}

	public Bundle j() {
		return getArguments();
	}

	public FragmentActivity o() {
		return getActivity();
	}

	public Resources r() {
		return getResources();
	}

	public FragmentManager u() {
		return getChildFragmentManager();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return a(inflater, container, savedInstanceState);
	}

	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		a(view, savedInstanceState);
	}

	public void a(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
}
