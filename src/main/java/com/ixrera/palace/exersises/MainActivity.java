/*
 * Lists exercises in a RecyclerView and opens ExActivity for a chosen entry, showing an
 * interstitial ad first. onCreate fills the list from three parallel arrays, starts Yandex Metrica
 * analytics, attaches MyAdapter and then asks for ad consent status. The consent callbacks replace
 * the shared adRequest field, so interstitials loaded afterwards carry the user's choice. A click
 * stores the position and loads an ad. When that ad closes or fails to load, showNewActivity sends
 * the chosen entry's fields under the extra keys that ExActivity reads.
 */
package com.ixrera.palace.exersises;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private RecyclerView.LayoutManager mLayoutManager;
    private MyAdapter mAdapter;
    public RecyclerView rv;
    /**
     * Built by addExercises, handed to MyAdapter, and indexed by position in showNewActivity.
     */
    private ArrayList<SimpleText> list;


    /**
     * names, techniques and drawable are parallel arrays: index i of each forms one list entry.
     * addExercises loops over names.length, so techniques and drawable must be at least that
     * long (here 7 each).
     */
    String[] names = {" Woodcutter \n Approaches: 4 repetition: 10  \n",
            " Bench press on the floor \n Approaches: 4 repetition: 8  \n",
            " Push-ups with dumbbells \n Approaches: 3 repetition: 10  \n",
            " Ascent to the bicep \n Approaches: 4 repetition: 7  \n",
            " Extension of hands from behind the head \n Approaches: 4 repetition: 12  \n",
            " Hammers \n Approaches: 2 repetition: 15  \n",
            "  Impacts \n Approaches: 2 repetition: 13  \n"
            };
    String[] techniques = {"Technique: Stand upright, holding the dumbbell in both hands over your shoulder.\n Sit down, lowering the dumbbell along an oblique line across the body. \n Reverse the movement to return to its original position. \n",


             "Technique: On the floor, holding dumbbells on straight arms above the chest. Lower the weight to the chest, then lift it up to its original position.\n"+ "Note: The range of movement here is less than in the classic bench press, so focus on proper contraction of the chest muscles.",

             "Technique: Hold the dumbbells in each hand with the palms facing each other, lean forward, and then pull the dumbbells to your chest. With controlled movement, lower the weight back to its original position. \nNote: The exercise involves the large muscles of the upper back. The lower part of it is in tension to support the trunk in an inclined position. Hammer allows you to work on the forearm.",


             "Technique: Stand upright, holding dumbbells on the sides (palms facing forward). Without spreading your elbows to the sides, lift the dumbbells to your shoulders, straining your biceps in the upper phase. Lower the dumbbells to return to their original position.",

            "Technique: Stand upright, holding the dumbbells above your head with one hand. Bending your arm at the elbow, lower the projectile by the head, and then lift it back. Do all the repetitions for one hand, then go on to the other.\n",


            "Technique: Stand upright, holding dumbbells on the sides (palms facing each other). Without spreading your elbows to the sides, lift the dumbbells to your shoulders, straining your biceps in the upper phase. Lower the dumbbells to return to their original position.\n",


           "Техника: возьмите гантели, встаньте прямо и опустите руки вдоль тела. Напрягите кор, сделайте большой шаг вперед так, чтобы ноги оказались согнуты пол углом 90°, затем оттолкнитесь передней ногой и вернитесь в исходное положение. Выполните предписанное количество повторений для одной ноги и перейдите к другой.\n"


            };

    int[]drawable = {R.drawable.drovosek, R.drawable.zhimlezha, R.drawable.otzhimaniyasgantelyami, R.drawable.podemnabiceps, R.drawable.razgibanierukigolovi, R.drawable.molotki, R.drawable.vipadi};
    /**
     * Index of the last clicked entry, read by showNewActivity when an ad callback fires.
     */
    public int position = 0;
    /**
     * Starts false, so onCreate skips the startup interstitial; clicks still call showAdMod.
     */
    private boolean showAddMod = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The list must exist before addExercises fills it and before setAdapter passes it to
        // MyAdapter.
        list = new ArrayList<>();

        addExercises();

        // rv has to be looked up before setAdapter uses it.
        rv = findViewById(R.id.rv);

        yandexAnalytic();

        if (showAddMod) {
            showAdMod();
        }

        setAdapter();

//согласие на пользование pep ads
        consent();
    }

    private void setAdapter() {
        mLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(mLayoutManager);
        // The activity is passed twice, as context and as the click listener whose onItemClick
        // starts the ad-then-detail flow.
        mAdapter = new MyAdapter(this, this, list);
        rv.setAdapter(mAdapter);
    }


    /**
     * Kept as a field so that onConsentFormLoaded can call show on the form after build returns.
     */
    ConsentForm form;
    boolean inEeaOrUnknown;
    // The request that each interstitial loads, set to match the user's ad consent.
    AdRequest adRequest = new AdRequest.Builder().build();

    public void consent() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
        String[] publisherIds = {"YOUR_PUBLISHER_ID"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                //User's consent status successfully updated.
                // The location flag is known only once the update has completed.
                inEeaOrUnknown = consentInformation.isRequestLocationInEeaOrUnknown();
                // Outside the EEA, with a known location, adRequest keeps its default build with
                // no network extras.
                if (inEeaOrUnknown) {
                    // If consent was already given either way, the ad request is built to match it.
                    // Any other status opens the consent form.
                    if (consentStatus == ConsentStatus.PERSONALIZED || consentStatus == ConsentStatus.NON_PERSONALIZED) {
                        Bundle extras = new Bundle();
                        // An "npa" value of "1" asks AdMob for non-personalized ads:
                        // NON_PERSONALIZED adds it, and PERSONALIZED leaves the bundle empty.
                        if (consentStatus != ConsentStatus.PERSONALIZED) extras.putString("npa", "1");

                        adRequest = new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .build();
                    } else {
                        // Reached for any status other than the two checked above, such as
                        // UNKNOWN.
                        displayForm();
                    }
                }
            }

            // On failure adRequest is left as it was, so ads use whatever request was built last.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                //User's consent status failed to update.
            }
        });
    }

    public void displayForm() {
        // If building the URL throws, privacyUrl stays null and is still passed to the form
        // builder.
        URL privacyUrl = null;
        try {
            Toast.makeText(getApplicationContext(), "try", Toast.LENGTH_SHORT).show();
            privacyUrl = new URL("https://www.your.com/privacyurl");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The form offers personalized, non-personalized and ad-free choices. load below is what
        // leads to onConsentFormLoaded, which shows it.
        form = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() { form.show(); }
                    @Override
                    public void onConsentFormOpened() { }
                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        Bundle extras = new Bundle();
                        // Every status except PERSONALIZED gets the npa flag, for example
                        // NON_PERSONALIZED or UNKNOWN.
                        if (consentStatus != ConsentStatus.PERSONALIZED) extras.putString("npa", "1");

                        adRequest = new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .build();
                    }
                    @Override
                    public void onConsentFormError(String errorDescription) { }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();
        // Loading is asynchronous; the form only appears once the listener's onConsentFormLoaded
        // runs.
        form.load();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        showAdMod();
        // showNewActivity reads this.position from the ad listener, so the clicked index is stored
        // here.
        this.position = position;
    }


    public void showNewActivity() {
        Intent intent = new Intent(this, ExActivity.class);
        // These keys ("names", "drawable", "recept") must match the ones ExActivity reads.
        intent.putExtra("names", list.get(position).getText());
        intent.putExtra("drawable", list.get(position).getDrawable());
        intent.putExtra("recept", list.get(position).getTechnique());
        startActivity(intent);
    }

    public void addExercises () {
        // One SimpleText per name; with 7 names, this reads indices 0 to 6 of drawable and
        // techniques.
        for (int i = 0; i< names.length; i++){
            list.add(new SimpleText(names[i], drawable[i], techniques[i]));
        }
    }

    /**
     * A new instance replaces this on each showAdMod call, and the listener's show call goes
     * through this field.
     */
    private InterstitialAd mInterstitialAd;

    private void showAdMod() {
        // Initialization runs again on every call, before each new interstitial is created.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        adRequest.isTestDevice(this);
        // The request used is whichever adRequest the consent callbacks last stored.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it loads; closing it leads to onAdClosed, which opens
                // the exercise.
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // without an ad, open the exercise directly
                showNewActivity();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                // After the user dismisses the ad, the detail screen for the stored position
                // opens.
                showNewActivity();
            }

        });
    }
    public void yandexAnalytic(){
        // The config is built from the API key string, and activation uses the application
        // context.
        YandexMetricaConfig.Builder configBuilder = YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY");
        YandexMetrica.activate(getApplicationContext(), configBuilder.build());
        // The application context is cast to Application, which auto-tracking of activity
        // lifecycles needs.
        YandexMetrica.enableActivityAutoTracking((Application) getApplicationContext());
    }
}
