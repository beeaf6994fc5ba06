package com.cydafen.mundoseat.data.source;

import android.content.Context;

import com.cydafen.mundoseat.data.source.remote.BenefitRemoteDataSource_;

import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * One shared BenefitRepository per process, built on first request from the application context.
 * init_ wires its remote field to BenefitRemoteDataSource_'s shared instance, so the repository is
 * only usable when obtained through getInstance_.
 */
public final class BenefitRepository_
    extends BenefitRepository
{

    private Context context_;
    private Object rootFragment_;

    private BenefitRepository_(Context context) {
        context_ = context;
    }

    private BenefitRepository_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    /**
     * The Fragment using this one should call {@code YourFragment.this.getContext()} else NPE.
     * @param context The context this builder use. Cannot be null.
     * */
    public static BenefitRepository_ getInstance_(Context context) {
        // Later calls skip construction and ignore the passed context entirely.
        if (instance_ == null) {
            // The notifier is cleared while the instance is built and the previous one restored
            // right after.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Storing the application context keeps the long-lived instance from pinning an
            // activity or fragment context.
            instance_ = new BenefitRepository_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private static BenefitRepository_ instance_;

    private void init_() {
        remote = BenefitRemoteDataSource_.getInstance_(context_);
    }

}
