package state

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/** A review the Play review manager is ready to show. */
class ReviewRequest(@JvmField val manager: ReviewManager, @JvmField val reviewInfo: ReviewInfo)
