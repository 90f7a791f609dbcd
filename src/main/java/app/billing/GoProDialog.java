/*
 * Shows the upgrade offer as a bottom sheet. onCreateView inflates the layout and stores its seven
 * looked-up children in binding. onCreateDialog makes the sheet open fully expanded. onViewCreated
 * fills the views from the shared BillingManager and the "source" argument. A pending purchase
 * replaces the offer with a waiting message. Otherwise the source decides which extra message and
 * whether the rewarded-ad button appear, the buy button gets its GoProClickListener, and a
 * "prodialog" analytics event records the source.
 */
package app.billing;

import ads.RewardedAds;

import app.analytics.AnalyticsTracker;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.media.ui.AdRequestManager;
import app.uri.FragmentHelper;
import app.uri.SourceNames;

import billingapi.ProductInfo;
import billingapi.PurchaseOffer;


import com.eightbitlab.teo.App;
import com.eightbitlab.teo.R;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import enums.IntEnums;

import app.anim.ViewAnimations;

import kotlin.Pair;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;

public final class GoProDialog extends BottomSheetDialogFragment {
    /**
     * Equals the index getInt returns when the arguments carry no "source" entry.
     */
    public static final int SOURCE_DEFAULT = 0;
    /**
     * Set in onCreateView and read at every step of onViewCreated. Each read checks for null and
     * throws UninitializedPropertyAccessException if the view was never created, so onViewCreated
     * depends on onCreateView having run first.
     */
    public AdRequestManager binding;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        AdRequestManager fVar = this.binding;
        if (fVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The buy label is always set here, even when a pending purchase later hides the button.
        TextView buyButton = (MaterialButton) fVar.primary;
        App app = App.instance;
        // Taken from the shared BillingManager; it stays null until product details have been
        // loaded.
        ProductInfo productDetails = FragmentHelper.getBilling().productDetails;
        PurchaseOffer offer;
        String price;
        // Any missing link (no product details, no offer or no formatted price) leaves the price
        // empty. The label is then formatted with an empty string in place of the price instead of
        // failing.
        if (productDetails == null || (offer = productDetails.getPurchaseOffer()) == null || (price = offer.formattedPrice) == null) {
            price = "";
        }
        buyButton.setText(getResources().getString(R.string.one_time_purchase, price));
        // The "source" argument is an index into the source values
        int[] sources = IntEnums.values(3);
        BaseBundle args = getArguments();
        Integer sourceIndex;
        // Arguments without a "source" key give 0, which selects the first entry of sources.
        if (args != null) {
            sourceIndex = args.getInt("source");
        } else {
            sourceIndex = null;
        }
        // Without arguments sourceIndex is null, so this throws and the dialog cannot be shown
        // without arguments.
        Intrinsics.checkNotNull(sourceIndex);
        // The argument is a position, not a value: for example 2 selects the third entry. An index
        // outside the array throws ArrayIndexOutOfBoundsException.
        int source = sources[sourceIndex.intValue()];
        // A purchase awaiting completion replaces the offer: the pending message is shown and the
        // feature lines and buy button are hidden. No click listener and no analytics event are
        // set up on this path.
        if (FragmentHelper.getBilling().pendingPurchase) {
            AdRequestManager fVar2 = this.binding;
            if (fVar2 != null) {
                ((TextView) fVar2.keys).setVisibility(View.VISIBLE);
                AdRequestManager fVar3 = this.binding;
                if (fVar3 != null) {
                    ((TextView) fVar3.keys).setText(getString(R.string.pending_purchase_msg));
                    AdRequestManager fVar4 = this.binding;
                    if (fVar4 != null) {
                        ((TextView) fVar4.state).setVisibility(View.GONE);
                        AdRequestManager fVar5 = this.binding;
                        if (fVar5 != null) {
                            ((TextView) fVar5.source).setVisibility(View.GONE);
                            AdRequestManager fVar6 = this.binding;
                            if (fVar6 != null) {
                                ((TextView) fVar6.store).setVisibility(View.GONE);
                                AdRequestManager fVar7 = this.binding;
                                if (fVar7 != null) {
                                    ((MaterialButton) fVar7.primary).setVisibility(View.GONE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Branches on the ordinal of the resolved source. 0 hides the additional message and 1
            // shows the first upgrade text. 2 shows the second upgrade text and, when an ad is
            // loaded, the rewarded-ad hint and button. Any other ordinal leaves the message as
            // laid out.
            int sourceOrdinal = IntEnums.ordinal(source);
            if (sourceOrdinal != 0) {
                if (sourceOrdinal != 1) {
                    if (sourceOrdinal == 2) {
                        RewardedAds rewardedAds = RewardedAds.INSTANCE;
                        // Visibility changes only when an ad is already loaded; otherwise the hint
                        // and watch-ad button keep their layout visibility.
                        if (RewardedAds.loadedAd != null) {
                            AdRequestManager fVar8 = this.binding;
                            if (fVar8 != null) {
                                ((TextView) fVar8.extras).setVisibility(View.VISIBLE);
                                AdRequestManager fVar9 = this.binding;
                                if (fVar9 != null) {
                                    ((MaterialButton) fVar9.secondary).setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // The watch-ad listener is attached for ordinal 2 whether or not an ad was
                        // loaded.
                        AdRequestManager fVar10 = this.binding;
                        if (fVar10 != null) {
                            ((MaterialButton) fVar10.secondary).setOnClickListener(new GoProClickListener(this, 0));
                            AdRequestManager fVar11 = this.binding;
                            if (fVar11 != null) {
                                ((TextView) fVar11.keys).setText(getString(R.string.pls_upgrade2));
                                AdRequestManager fVar12 = this.binding;
                                if (fVar12 != null) {
                                    ((TextView) fVar12.keys).setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    AdRequestManager fVar13 = this.binding;
                    if (fVar13 != null) {
                        ((TextView) fVar13.keys).setText(getString(R.string.pls_upgrade));
                        AdRequestManager fVar14 = this.binding;
                        if (fVar14 != null) {
                            ((TextView) fVar14.keys).setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                AdRequestManager fVar15 = this.binding;
                if (fVar15 != null) {
                    ((TextView) fVar15.keys).setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Reached for every non-pending source, after the ordinal-specific setup above.
            AdRequestManager fVar16 = this.binding;
            if (fVar16 != null) {
                ((MaterialButton) fVar16.primary).setOnClickListener(new GoProClickListener(this, 1));
                FirebaseAnalytics analytics = AnalyticsTracker.analytics;
                String sourceName = SourceNames.sourceName(source);
                // The event carries the name SourceNames gives the resolved source value, not the
                // raw argument index.
                AnalyticsTracker.logEvent("prodialog", BundleKt.bundleOf(new Pair("source", sourceName)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // The cast holds because the superclass call creates a BottomSheetDialog. The listener
        // expands the sheet once it is shown.
        dialog.setOnShowListener(new BottomSheetShowListener((BottomSheetDialog) dialog, 0));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // attaches the returned root itself.
        View view = layoutInflater.inflate(R.layout.dialog_go_pro, viewGroup, false);
        // Before each lookup, i is set to the ID being looked up, so a failed lookup falls through
        // to the exception with the right ID.
        int i = R.id.accessProFilters;
        TextView accessProFilters = (TextView) ViewAnimations.findChildViewById(view, R.id.accessProFilters);
        if (accessProFilters != null) {
            i = R.id.additionalMessage;
            TextView additionalMessage = (TextView) ViewAnimations.findChildViewById(view, R.id.additionalMessage);
            if (additionalMessage != null) {
                i = R.id.allProFeatures;
                TextView allProFeatures = (TextView) ViewAnimations.findChildViewById(view, R.id.allProFeatures);
                if (allProFeatures != null) {
                    i = R.id.buy;
                    MaterialButton buy = (MaterialButton) ViewAnimations.findChildViewById(view, R.id.buy);
                    if (buy != null) {
                        i = R.id.noAds;
                        TextView noAds = (TextView) ViewAnimations.findChildViewById(view, R.id.noAds);
                        if (noAds != null) {
                            i = R.id.rewardedAdHint;
                            TextView rewardedAdHint = (TextView) ViewAnimations.findChildViewById(view, R.id.rewardedAdHint);
                            if (rewardedAdHint != null) {
                                i = R.id.watchAd;
                                MaterialButton watchAd = (MaterialButton) ViewAnimations.findChildViewById(view, R.id.watchAd);
                                if (watchAd != null) {
                                    // The binding is stored before the root is returned, so
                                    // onViewCreated can read it.
                                    // Its slots: owner root, store accessProFilters, keys
                                    // additionalMessage, state allProFeatures, primary buy, source
                                    // noAds, extras rewardedAdHint, secondary watchAd.
                                    return (LinearLayout) (binding = new AdRequestManager((LinearLayout) view, accessProFilters,
                                            additionalMessage, allProFeatures, buy, noAds, rewardedAdHint, watchAd)).owner;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the buy button is missing, i is R.id.buy and the message ends with that ID's
        // full resource name, of the form package:id/buy.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
