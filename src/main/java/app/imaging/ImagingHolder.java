package app.imaging;

import android.app.Activity;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import androidx.room.RoomDatabase;

import app.callbacks.InHouseLoadCallback;
import app.hilt.ServiceCImpl;
import app.hilt.ViewAndServiceCImpl;
import app.logging.AppLogger;
import app.updates.UpdateCallback;

import c0.h0_2;
import c0.q0_2;
import c0.s0_2;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.OnSuccessListener;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import e0.c2_2;
import e0.d2_2;
import e0.f2_2;
import e0.w0_2;
import e0.w1_2;
import e0.x0_2;
import e0.x1_2;

import engine.app.MyFirebaseMessagingService;
import engine.app.server.v2.DataHubConstant;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import li.y_2;

import t5.d0_2;

/**
 * Each instance plays one role chosen by `type`, and `primary` and `secondary` mean different
 * things per role. Methods cast the fields to their own role's types, so calling a method meant
 * for another role throws ClassCastException.
 */
public class ImagingHolder implements x0_2, a4.e_2, ServiceComponentBuilder, InHouseLoadCallback,
        OnSuccessListener {
    public Object primary;
    public Object secondary;
    // Selects which role this instance plays; most methods only apply to one of them.
    public int type;

    public ImagingHolder() {
        type = 11;
    }

    public ImagingHolder(Object obj, int i) {
        type = i;
        this.primary = obj;
    }

    /**
     * The argument order is crossed here: `obj` goes to `secondary` and `obj2` to `primary`. The
     * (int, Object, Object) constructor keeps the order.
     */
    public ImagingHolder(Object obj, Object obj2, int i) {
        this.type = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    public ImagingHolder(Context context, q7.m_2 callback, BillingEventListener listener) {
        type = 12;
        this.primary = context;
        this.secondary = new q7.u_2(this, callback, listener);
    }

    /**
     * The map keeps insertion order, and the use-case methods read it.
     */
    public ImagingHolder(String str) {
        type = 3;
        secondary = new LinkedHashMap();
        primary = str;
    }

    /**
     * Both counters start at 0. The collection Uri is checked before it is stored, and null shared
     * content values throw.
     */
    public ImagingHolder(ContentResolver contentResolver, Uri uri) {
        type = 4;
        u0.h_2 builder = new u0.h_2();
        this.primary = builder;
        Long l = builder.m = 0L;
        ((u0.h_2) this.primary).n = l;
        y_2.t(uri, "Collection Uri can't be null.");
        // Both fields refer to the same options builder.
        u0.h_2 optionsBuilder = (u0.h_2) (this.secondary = (u0.t_2) this.primary);
        optionsBuilder.o = contentResolver;
        optionsBuilder.p = uri;
        ContentValues contentValues = u0.u_2.c;
        if (contentValues == null) {
            throw new NullPointerException("Null contentValues");
        }
        optionsBuilder.q = contentValues;
    }

    /**
     * Type 10 leaves both fields null; the pair role's equals and hashCode accept nulls. Every
     * other value gets a 16-slot array and a ReferenceQueue.
     */
    public ImagingHolder(int i) {
        type = i;
        if (i != 10) {
            this.primary = new o1.e_2(new Reference[16]);
            this.secondary = new ReferenceQueue();
        }
    }

    /**
     * Throws NullPointerException here if the session is null.
     */
    public ImagingHolder(CameraCaptureSession cameraCaptureSession, w.n_2 handlerHolder) {
        type = 1;
        cameraCaptureSession.getClass();
        this.primary = cameraCaptureSession;
        this.secondary = handlerHolder;
    }

    public ImagingHolder(ServiceCImpl serviceCImpl) {
        this(serviceCImpl, 13);
    }

    public ImagingHolder(p2.k_2 rootCoordinates) {
        type = 6;
        wd.a.q(rootCoordinates, "rootCoordinates");
        this.primary = rootCoordinates;
        this.secondary = new l2.h_2();
    }

    /**
     * Only type 9 uses an identity-based set, whose elements match by ==, not equals(). Every
     * other type gets an adapter built from this holder.
     */
    public ImagingHolder(RoomDatabase roomDatabase, int i) {
        type = i;
        if (i != 9) {
            this.primary = roomDatabase;
            this.secondary = new RoomEntityAdapter(this, roomDatabase, 1);
            return;
        }
        wd.a.q(roomDatabase, "database");
        this.primary = roomDatabase;
        Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        wd.a.p(newSetFromMap, "newSetFromMap(IdentityHashMap())");
        this.secondary = newSetFromMap;
    }

    public ImagingHolder(int i, Object obj, Object obj2) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public void d() {
        ((x0_2) this.primary).d();
    }

    @Override
    public void close() {
        ((x0_2) this.primary).close();
    }

    /**
     * Only type 10 has value equality: it compares `primary` and `secondary` null-safely against
     * an a4.b's `a` and `b`. Other types keep identity equality.
     */
    @Override
    public boolean equals(Object obj) {
        switch (type) {
            case 10:
                boolean z = obj instanceof a4.b;
                Object obj2 = this.primary;
                if (!z) {
                    return false;
                }
                a4.b pairHolder = (a4.b) obj;
                Object obj3 = pairHolder.a;
                return (obj3 == obj2 || (obj3 != null && obj3.equals(obj2))) && ((Object) pairHolder.b == this.secondary || ((Object) pairHolder.b != null && ((Object) pairHolder.b).equals(this.secondary)));
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int getHeight() {
        return ((x0_2) this.primary).getHeight();
    }

    @Override
    public int e() {
        return ((x0_2) this.primary).e();
    }

    @Override
    public int c() {
        return ((x0_2) this.primary).c();
    }

    @Override
    public int getWidth() {
        return ((x0_2) this.primary).getWidth();
    }

    @Override
    public Surface h() {
        return ((x0_2) this.primary).h();
    }

    /**
     * This combines the same two values equals() compares, so equal pairs hash alike. A null
     * counts as 0, and XOR makes swapped values hash the same.
     */
    @Override
    public int hashCode() {
        switch (type) {
            case 10:
                Object obj = this.primary;
                int hashCode = obj == null ? 0 : obj.hashCode();
                Object obj2 = this.secondary;
                return hashCode ^ (obj2 != null ? obj2.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    /**
     * Reparses the stored ads response. If that response equals KEY_NA, it parses the bundled
     * asset data instead.
     */
    @Override
    public void onMasterDataFailed(int i, String str) {
        AppLogger.log("response master Failed  from firebase " + str + " :type " + i);
        if (((MyFirebaseMessagingService) this.secondary).preferences.getAdsResponse().equalsIgnoreCase(DataHubConstant.KEY_NA)) {
            Object obj = this.primary;
            ((MyFirebaseMessagingService) this.secondary).masterParser.parseMasterData((Context) obj, new DataHubConstant((Context) obj).parseAssetData(), null);
            return;
        }
        MyFirebaseMessagingService myFirebaseMessagingService = (MyFirebaseMessagingService) this.secondary;
        myFirebaseMessagingService.masterParser.parseMasterData((Context) this.primary, myFirebaseMessagingService.preferences.getAdsResponse(), null);
    }

    @Override
    public void onMasterDataLoaded(int i, Object obj) {
        // A null `obj` throws NullPointerException here, before any parsing.
        AppLogger.log("response master OK from firebase " + obj.toString() + " :" + i);
        ((MyFirebaseMessagingService) this.secondary).masterParser.parseMasterData((Context) this.primary, obj.toString(), null);
    }

    /**
     * In Play Core, availability 2 means an update is available, type 0 is flexible and type 1 is
     * immediate. A flexible update is tried first. Only the flexible path registers the install
     * listener and calls handleUpdateFailure on a send failure. 530 is the request code the
     * activity result will carry.
     */
    @Override
    public void onSuccess(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        System.out.println("InAppUpdateManager.onSuccess " + appUpdateInfo.updateAvailability());
        if (appUpdateInfo.updateAvailability() == 2) {
            ((UpdateCallback) this.primary).onUpdateAvailable();
            if (appUpdateInfo.isUpdateTypeAllowed(0)) {
                AppUpdateHelper appUpdateHelper = (AppUpdateHelper) this.secondary;
                ((AppUpdateManager) appUpdateHelper.updateManager).registerListener((InstallStateUpdatedListener) appUpdateHelper.installListener);
                try {
                    ((AppUpdateManager) appUpdateHelper.updateManager).startUpdateFlowForResult(appUpdateInfo, 0, (Activity) appUpdateHelper.activity, 530);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    appUpdateHelper.handleUpdateFailure();
                }
            } else if (appUpdateInfo.isUpdateTypeAllowed(1)) {
                AppUpdateHelper appUpdateHelper = (AppUpdateHelper) this.secondary;
                try {
                    ((AppUpdateManager) appUpdateHelper.updateManager).startUpdateFlowForResult(appUpdateInfo, 1, (Activity) appUpdateHelper.activity, 530);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ((UpdateCallback) this.primary).onUpdateNotAvailable();
        }
    }

    /**
     * service() must be called first. The returned component does not take the stored service.
     */
    @Override
    public ServiceComponent build() {
        h0.f_2.r((Service) this.secondary, Service.class);
        return new ViewAndServiceCImpl();
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        // Rejects a null service early with NullPointerException.
        service.getClass();
        this.secondary = service;
        return this;
    }

    @Override
    public h0_2 i() {
        return toImageProxy(((x0_2) this.primary).i());
    }

    @Override
    public h0_2 b() {
        return toImageProxy(((x0_2) this.primary).b());
    }

    /**
     * A null image passes through as null. Every non-null image clears `secondary`, and the
     * wrapper always uses c2_2.b and the source image's size and timestamp.
     */
    public final s0_2 toImageProxy(h0_2 imageProxy) {
        if (imageProxy == null) {
            return null;
        }
        a6.c.v(this.secondary);
        c2_2 defaultTag = c2_2.b;
        this.secondary = null;
        return new s0_2(imageProxy, new Size(imageProxy.getWidth(), imageProxy.getHeight()), new j0.b(new p0.g_2(null, defaultTag, imageProxy.U().getTimestamp())));
    }

    /**
     * Walks down from the root, reusing matching children until the first node with no match, then
     * appends new nodes. With an existing path A→B, input [A,B,C] reuses A and B and adds C under
     * B. Input [A,X,B] reuses A, then adds X and a new B under A, because matching never resumes
     * after a miss.
     */
    public final void updatePointerInput(long pointerId, p2.i_2 pointerInputNodes) {
        wd.a.q(pointerInputNodes, "pointerInputNodes");
        l2.h_2 parent = (l2.h_2) this.secondary;
        int f = pointerInputNodes.f;
        // Existing nodes are reused until the first node that has no match.
        boolean merging = true;
        for (int i = 0; i < f; i++) {
            androidx.compose.ui.c node = (androidx.compose.ui.c) pointerInputNodes.get(i);
            if (merging) {
                o1.e_2 children = parent.a_4;
                Object[] objects = children.c;
                int size = children.e;
                Object found = null;
                for (int j2 = 0; j2 < size; j2++) {
                    if (wd.a.j(((l2.g_2) objects[j2]).b, node)) {
                        found = objects[j2];
                        break;
                    }
                }
                l2.g_2 child = (l2.g_2) found;
                if (child != null) {
                    child.h = true;
                    l2.m_2 id = new l2.m_2(pointerId);
                    o1.e_2 pointerIds = child.c_3;
                    // A pointer id is added at most once per reused node, however often the same
                    // path is reported.
                    if (!pointerIds.g(id)) {
                        pointerIds.b(new l2.m_2(pointerId));
                    }
                    parent = child;
                    continue;
                }
                merging = false;
            }
            l2.g_2 newNode = new l2.g_2(node);
            l2.m_2 newId = new l2.m_2(pointerId);
            newNode.c_3.b(newId);
            parent.a_4.b(newNode);
            parent = newNode;
        }
    }

    /**
     * Checks run in this order. The "first_party" type is always rejected here, a missing id is
     * reported before a missing type, and a null type passes the first check but fails the last.
     */
    public final q7.n_2 buildProduct() {
        if ("first_party".equals((String) this.secondary)) {
            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
        } else if ((String) this.primary == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        } else if ((String) this.secondary != null) {
            return new q7.n_2(this);
        } else {
            throw new IllegalArgumentException("Product type must be provided.");
        }
    }

    /**
     * Returns the session's capture sequence id. The handler passed at construction is still
     * supplied alongside the executor wrapper.
     */
    public int captureBurstWith(ArrayList arrayList, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
		w.i_2 callbackWrapper = new w.i_2(executor, captureCallback);
		Object obj = this.secondary;
		w.n_2 handlerHolder = (w.n_2) obj;
		return ((CameraCaptureSession) this.primary).captureBurst(arrayList, callbackWrapper, handlerHolder.a);
	}

    public int startRepeatingRequest(CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
		w.i_2 callbackWrapper = new w.i_2(executor, captureCallback);
		Object obj = this.secondary;
		w.n_2 handlerHolder = (w.n_2) obj;
		return ((CameraCaptureSession) this.primary).setRepeatingRequest(captureRequest, callbackWrapper, handlerHolder.a);
	}

    @Override
    public void a(w0_2 imageListener, Executor executor) {
  		((x0_2) this.primary).a(new q0_2(this, imageListener, 1), executor);
    }

    @Override
    public String toString() {
        switch (type) {
            case 10:
                return "Pair{" + this.primary + " " + this.secondary + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Must not run inside a suspending transaction. endTransaction always runs, and a failed
     * insert never reaches setTransactionSuccessful, so the transaction rolls back.
     */
    public final void insertInTransaction(PreferenceEntry entry) {
        ((RoomDatabase) this.primary).assertNotSuspendingTransaction();
        ((RoomDatabase) this.primary).beginTransaction();
        try {
            ((t5.f_2) this.secondary).insert(entry);
            ((RoomDatabase) this.primary).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.primary).endTransaction();
        }
    }

    /**
     * Returns null both when no row matches and when the stored value is null. The cursor and
     * query are released even if reading throws.
     */
    public final Long getLongPreference(String str) {
        Long valueOf;
        d0_2 query = d0_2.e(1, "SELECT long_value FROM Preference where `key`=?");
        query.H(1, str);
        ((RoomDatabase) this.primary).assertNotSuspendingTransaction();
        Cursor cursor = q7.b.v((RoomDatabase) this.primary, query, false);
        try {
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                valueOf = null;
            } else {
                valueOf = Long.valueOf(cursor.getLong(0));
            }
            return valueOf;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Only replaces existing entries, and unknown ids are ignored. The old entry's `e` and `f`
     * flags are copied over, so replacing the configs keeps its state.
     */
    public final void updateUseCase(String str, x1_2 sessionConfig, f2_2 useCaseConfig, e0.n_2 streamSpec, List list) {
        if (((Map) this.secondary).containsKey(str)) {
            d2_2 useCaseEntry = new d2_2(sessionConfig, useCaseConfig, streamSpec, list);
            d2_2 useCaseEntry2 = (d2_2) ((Map) this.secondary).get(str);
            useCaseEntry.e = useCaseEntry2.e;
            useCaseEntry.f = useCaseEntry2.f;
            ((Map) this.secondary).put(str, useCaseEntry);
        }
    }

    /**
     * Entries are visited in map iteration order, which is insertion order for the type 3 map.
     */
    public final w1_2 getAttachedUseCases() {
        w1_2 useCaseIdsWithOut = new w1_2();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.secondary).entrySet()) {
            d2_2 useCaseEntry = (d2_2) entry.getValue();
            if (useCaseEntry.e) {
                useCaseIdsWithOut.a(useCaseEntry.a);
                arrayList.add((String) entry.getKey());
            }
        }
        arrayList.toString();
        q7.b.E("UseCaseAttachState");
        return useCaseIdsWithOut;
    }

    public final ArrayList filterUseCases(ia.c filter) {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.secondary).entrySet()) {
            if (filter.d((d2_2) entry.getValue())) {
                arrayList.add(((d2_2) entry.getValue()).a);
            }
        }
        return arrayList;
    }

    public final Collection getActiveUseCaseIds() {
        ia.c filterRead = new ia.c(5);
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.secondary).entrySet()) {
            if (filterRead.d((d2_2) entry.getValue())) {
                arrayList.add(((d2_2) entry.getValue()).b);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    public final Collection getActiveUseCases() {
        ia.c filterRead = new ia.c(4);
        return Collections.unmodifiableCollection(filterUseCases(filterRead));
    }

    /**
     * Clears `f`, but removes the entry only when `e` is also false. An entry therefore stays
     * while either flag is set.
     */
    public final void deactivateUseCase(String str) {
        if (((Map) this.secondary).containsKey(str)) {
            d2_2 useCaseEntry = (d2_2) ((Map) this.secondary).get(str);
            useCaseEntry.f = false;
            if (!useCaseEntry.e) {
                ((Map) this.secondary).remove(str);
            }
        }
    }

    /**
     * An unknown id reads as false.
     */
    public final boolean getOpsPolicyAttachState(String str) {
        if (!((Map) this.secondary).containsKey(str)) {
            return false;
        }
        return ((d2_2) ((Map) this.secondary).get(str)).e;
    }

    /**
     * If the first step reports false, neither later step runs.
     */
    public final boolean checkHitResult(c0.d_2 pointerEvent, boolean flag) {
        Map changes = (Map) pointerEvent.d;
        if (!((l2.h_2) this.secondary).a(changes, (n2.f_2) this.primary, pointerEvent, flag)) {
            return false;
        }
        // Both steps always run; the result is true if either reports a change.
        boolean dispatched = ((l2.h_2) this.secondary).e(changes, (n2.f_2) this.primary, pointerEvent, flag);
        return ((l2.h_2) this.secondary).d(pointerEvent) || dispatched;
    }

    /**
     * The flag is cleared after unregistering, so a second call only logs. Calling
     * unregisterReceiver on a receiver that is not registered would throw
     * IllegalArgumentException.
     */
    public final void unregisterBillingReceiver() {
        q7.u_2 broadcastManager = (q7.u_2) this.secondary;
        Context context = (Context) this.primary;
        if (broadcastManager.c) {
            context.unregisterReceiver((q7.u_2) broadcastManager.d.e);
            broadcastManager.c = false;
        } else {
            zzb.zzj("BillingBroadcastManager", "Receiver is not registered.");
        }
    }

    /**
     * A value of -1 means unset and is replaced by a default. For example, if c_3, b and e are all
     * -1, the result uses 5, 2 and the secondary's `e`.
     */
    @Override
    public Object get() {
        int i = 5;
        if (((u0.c) this.primary).c_3 == -1) {
            q7.b.E("AudioConfigUtil");
        } else {
            q7.b.E("AudioConfigUtil");
            i = ((u0.c) this.primary).c_3;
        }
        int i2 = 2;
        if (((u0.c) this.primary).b == -1) {
            q7.b.E("AudioConfigUtil");
        } else {
            q7.b.E("AudioConfigUtil");
            i2 = ((u0.c) this.primary).b;
        }
        int i3 = ((u0.c) this.primary).e;
        int i4 = ((e0.d_2) this.secondary).e;
        if (i3 == -1) {
            q7.b.E("AudioSrcAdPrflRslvr");
            i3 = i4;
        } else {
            q7.b.E("AudioSrcAdPrflRslvr");
        }
        int t = c0.e_2.t(((u0.c) this.primary).d, i3, i2, ((e0.d_2) this.secondary).d);
        q7.b.E("AudioSrcAdPrflRslvr");
        List presetList = x0.h_2.e;
        x0.g_2 systemBuilder = new x0.g_2();
        systemBuilder.a = -1;
        systemBuilder.b = -1;
        systemBuilder.c = -1;
        systemBuilder.d = -1;
        systemBuilder.a = i;
        systemBuilder.d = i2;
        systemBuilder.c = i3;
        systemBuilder.b = t;
        return systemBuilder.a();
    }

    /**
     * Both branches post to the handler, so the callback runs on the handler's thread and never
     * inline.
     */
    public final void postCameraEvent(y3.c result) {
        if (result.b == 0) {
            ((Handler) this.secondary).post(new y3.a(this, 0, (l7.b) this.primary, result.a));
        } else {
            ((Handler) this.secondary).post(new s.a(this, (l7.b) this.primary, result.b));
        }
    }
}
