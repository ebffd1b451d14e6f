package app.whatsnew;

import androidx.fragment.app.Fragment;

/**
 * Base of the feed and detail fragments.
 */
public abstract class BaseFragment extends Fragment {
}
