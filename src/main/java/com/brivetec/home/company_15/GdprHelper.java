package com.brivetec.home.company_15;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.brivetec.home.company_15.constants.Constants;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Requests the consent status through the User Messaging Platform and shows the consent form
 * when one is available and consent is required.
 */
public class GdprHelper {
  private static final String MARKET_URL_PAID_VERSION = "#";

  private final Activity context;

  private ConsentInformation consentInformation;
  private ConsentForm consentForm;


  public GdprHelper(Activity activity) {
    this.context = activity;
  }

  public void initialise() {

    // The debug geography applies only on a device whose hashed id is listed as a test device.
    ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(context)
        .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("CE29B726E6CB2DFFAD05A379CC2085")
        .build();

    ConsentRequestParameters params = new ConsentRequestParameters
        .Builder()
            .setConsentDebugSettings(debugSettings)
        .setTagForUnderAgeOfConsent(false)
        .build();

    consentInformation = UserMessagingPlatform.getConsentInformation(context);
    consentInformation.requestConsentInfoUpdate(context, params,
        new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
          @Override
          public void onConsentInfoUpdateSuccess() {
            // The consent information state was updated.
            // You are now ready to check if a form is available.
            if (consentInformation.isConsentFormAvailable()
                && consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
              // No form is loaded or shown when none is available, or when the stored consent
              // still holds.
              loadForm();
            }
            Log.e("asd","onConsentInfoUpdateSuccess: "+consentInformation);
          }
            },
            new ConsentInformation.OnConsentInfoUpdateFailureListener() {
              @Override
              public void onConsentInfoUpdateFailure(FormError formError) {
                // Handle the error.
                Log.e("FormError","onConsentInfoUpdateFailure: "+formError.getMessage());

              }
            });
  }

  public void loadForm() {
    // Loads a consent form. Must be called on the main thread.
    UserMessagingPlatform.loadConsentForm(
            context,
            new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
              @Override
              public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                // The form is shown as soon as it loads. Dismissal only logs an error; the consent
                // result is not read here.
                consentForm.show(
                        context,
                        new ConsentForm.OnConsentFormDismissedListener() {
                          @Override
                          public void onConsentFormDismissed(FormError formError) {
                                  // formError is null when the form was dismissed without an error
                                  if (formError != null) {
                                      Log.e("onConsentFormDismissed","onConsentInfoUpdateFailure: "+formError.getMessage());
                                  }

                          }
                        });
              }
            },
            new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
              @Override
              public void onConsentFormLoadFailure(FormError formError) {
                // Handle the error
                Log.e("FormLoadFailure","onConsentInfoUpdateFailure: "+formError.getMessage());
              }
            });
  }
    /**
     * Returns null when Constants.gdprUrl is not a well-formed URL.
     */
    private URL getPrivacyUrl() {
        URL url = null;
        try {
            url = new URL(Constants.gdprUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return url;
    }
  private void redirectToPaidVersion() {
    Intent paidVersionIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL_PAID_VERSION));
    context.startActivity(paidVersionIntent);
  }
}
