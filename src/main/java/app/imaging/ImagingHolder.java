/*
 * Acts as a multi-role adapter whose two untyped slots, primary and secondary, are filled
 * differently per role. It serves as a master-data load callback for MyFirebaseMessagingService,
 * as the Play in-app update success listener, and as a Hilt ServiceComponentBuilder. Each callback
 * casts the slots to the types its role needs, so a holder built for one role throws
 * ClassCastException if used for another. The builder role needs service() before build().
 */
package app.imaging;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.IntentSender;

import app.hilt.SingletonCImpl;
import app.hilt.ViewAndServiceCImpl;
import app.inapp.InstallStateListener;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

import engine.app.MyFirebaseMessagingService;
import engine.app.server.v2.DataHubConstant;

import logging.AppLogger;

import network.InHouseLoadCallback;

import updatecallback.UpdateCallback;
import updatehelper.AppUpdateHelper;

public class ImagingHolder implements ServiceComponentBuilder, InHouseLoadCallback,
        OnSuccessListener {
    /**
     * Untyped slots whose meaning depends on the role; each callback casts them without checking.
     */
    public Object primary;
    public Object secondary;
    // Selects which role this instance plays; most methods only apply to one of them.
    public int type;

    public ImagingHolder(Object obj, int i) {
        type = i;
        this.primary = obj;
    }

    /**
     * The first object lands in secondary here, whereas the (int, Object, Object) form puts its
     * first object in primary.
     */
    public ImagingHolder(Object obj, Object obj2, int i) {
        this.type = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Fixes the role code at 13 and stores the component in primary.
     */
    public ImagingHolder(SingletonCImpl serviceCImpl) {
        this(serviceCImpl, 13);
    }

    public ImagingHolder(int i, Object obj, Object obj2) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Master-data callback role: secondary must be a MyFirebaseMessagingService and primary a
     * Context.
     */
    @Override
    public void onFailure(int i, String str) {
        AppLogger.log("response master Failed  from firebase " + str + " :type " + i);
        // If the cached ads response equals KEY_NA (ignoring case), nothing usable was cached, so
        // the asset data bundled with the app is parsed instead; otherwise the last cached
        // response is parsed again.
        if (((MyFirebaseMessagingService) this.secondary).preferences.getAdsResponse().equalsIgnoreCase(DataHubConstant.KEY_NA)) {
            Object obj = this.primary;
            ((MyFirebaseMessagingService) this.secondary).masterParser.parseMasterData((Context) obj, new DataHubConstant((Context) obj).parseAssetData(), null);
            return;
        }
        MyFirebaseMessagingService myFirebaseMessagingService = (MyFirebaseMessagingService) this.secondary;
        myFirebaseMessagingService.masterParser.parseMasterData((Context) this.primary, myFirebaseMessagingService.preferences.getAdsResponse(), null);
    }

    /**
     * The response's string form goes straight to the parser, and a null obj throws at the log
     * line.
     */
    @Override
    public void onSuccess(int i, Object obj) {
        AppLogger.log("response master OK from firebase " + obj.toString() + " :" + i);
        ((MyFirebaseMessagingService) this.secondary).masterParser.parseMasterData((Context) this.primary, obj.toString(), null);
    }

    /**
     * In-app update role: primary must be the UpdateCallback and secondary the AppUpdateHelper.
     */
    @Override
    public void onSuccess(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        System.out.println("InAppUpdateManager.onSuccess " + appUpdateInfo.updateAvailability());
        // 2 is UpdateAvailability.UPDATE_AVAILABLE; any other availability state reports the
        // update as skipped.
        if (appUpdateInfo.updateAvailability() == 2) {
            ((UpdateCallback) this.primary).onUpdateAvailable();
            // Flexible (0) is tried before immediate (1), and the install-state listener is
            // registered before the flow starts, so it is in place for the whole download.
            if (appUpdateInfo.isUpdateTypeAllowed(0)) {
                AppUpdateHelper appUpdateHelper = (AppUpdateHelper) this.secondary;
                ((AppUpdateManager) appUpdateHelper.getAppUpdateManager()).registerListener((InstallStateUpdatedListener) new InstallStateListener(new PopupMenu(appUpdateHelper.getAppUpdateManager())));
                try {
                    ((AppUpdateManager) appUpdateHelper.getAppUpdateManager()).startUpdateFlowForResult(appUpdateInfo, 0, (Activity) appUpdateHelper.getActivity(), 530);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    appUpdateHelper.handleUpdateFailure();
                }
            } else if (appUpdateInfo.isUpdateTypeAllowed(1)) {
                AppUpdateHelper appUpdateHelper = (AppUpdateHelper) this.secondary;
                try {
                    ((AppUpdateManager) appUpdateHelper.getAppUpdateManager()).startUpdateFlowForResult(appUpdateInfo, 1, (Activity) appUpdateHelper.getActivity(), 530);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ((UpdateCallback) this.primary).onUpdateSkipped();
        }
    }

    /**
     * service() must come first: the Dagger precondition throws while secondary is still null.
     */
    @Override
    public ServiceComponent build() {
        dagger.internal.Preconditions.checkBuilderRequirement((Service) this.secondary, Service.class);
        return new ViewAndServiceCImpl();
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        // The getClass() call throws NullPointerException on a null service before anything is
        // stored.
        service.getClass();
        this.secondary = service;
        return this;
    }

}
