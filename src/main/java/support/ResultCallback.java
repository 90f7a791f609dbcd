/*
 * Handles Play's answer to a purchase acknowledgement: an OK response does nothing, and any other
 * response code is sent to the crash reporter as a BillingException carrying Play's debug message.
 */
package support;

import app.logging.CrashReporter;

import billingapi.BillingConnection;
import billingapi.BillingResponse;
import billingapi.BillingResponses;

import com.eightbitlab.teo.inapp.BillingException;

/** Play's answer to a billing request; kind 2 is an acknowledgement, whose failure is reported. */
public final class ResultCallback implements BillingConnection.AcknowledgeListener {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResponse result) {
        // Only the response code is compared; the debug message is used just for the report text.
        if (result.responseCode != BillingResponses.OK_CODE) {
            CrashReporter.shared.logError(new BillingException("Acknowledge failed: " + result.debugMessage));
        }
    }
}
