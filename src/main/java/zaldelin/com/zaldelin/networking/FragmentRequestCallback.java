/*
 * Request callback tied to a Fragment through a weak reference, so a pending request does not keep
 * the fragment in memory. done runs only while the fragment still exists, is added and is resumed;
 * otherwise the result and any error are dropped without a call.
 */
package zaldelin.com.zaldelin.networking;

import androidx.fragment.app.Fragment;

import zaldelin.com.zaldelin.utils.Logger;

import java.lang.ref.WeakReference;

public abstract class FragmentRequestCallback<T, K extends Fragment> extends RequestCallback<T> {

    protected WeakReference<K> referent;

    public FragmentRequestCallback(K fragment) {
        referent = new WeakReference<>(fragment);
    }

    /**
     * An exception while reading the reference is logged and treated as if there were no fragment.
     */
    public K getReferent() {
        try {
            return referent.get();
        } catch (Exception e) {
            Logger.e(e);
            return null;
        }
    }

    public void setReferent(K referent) {
        this.referent = new WeakReference<>(referent);
    }

    @Override
    protected void checkResultAndPublish(T result, Exception exception) {
        if(referent != null && getReferent() != null) {
            K fragment = getReferent();

            if(fragment != null && fragment.isAdded() && fragment.isResumed())
                done(result, exception);
        }
    }
}
