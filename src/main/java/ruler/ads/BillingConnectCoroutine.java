/*
 * Coroutine body that connects the Play Billing client. It takes the PurchaseStore from the
 * application state and publishes it, together with a new client, through BillingManager's static
 * fields. It then checks the client's state. A valid connection, a connection already in progress,
 * or a closed client each log and report a result without binding. Otherwise it binds to the Play
 * Store billing service. Any failure to bind resets the state to 0 and reports billing unavailable
 * with a reason code.
 */
package ruler.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.play_billing.y1_2;
import com.valnolix.ruler.applicationLayer.AppState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import l4.y_2;

import m2.s;

public final class BillingConnectCoroutine extends SuspendLambda
	implements Function2<Object, Object, Object>
{

	public BillingConnectCoroutine(Continuation completion)
	{
		super(2, completion);
	}

	@Override public final Object
	invoke(Object scope, Object completion)
	{
		// invoke builds a fresh instance and runs its body at once with Unit, then returns Unit
		// rather than a suspension marker.
		BillingConnectCoroutine coroutine = new BillingConnectCoroutine((Continuation) completion);

		kotlin.Unit unit = kotlin.Unit.INSTANCE;

		coroutine.invokeSuspend(unit);

		return unit;
	}

	@Override public final Continuation
	create(Object scope, Continuation completion)
	{
		return (new BillingConnectCoroutine(completion));
	}

	@Override public final Object
	invokeSuspend(Object result)
	{
		ResultKt.throwOnFailure(result);

		PurchaseStore store = (PurchaseStore) AppState.app().purchaseStore.getValue();
		store.getClass();
		BillingManager manager = BillingManager.INSTANCE;
		// The store is published before the client is created with BillingManager as its listener.
		BillingManager.purchaseStore = store;
		Context baseContext = AppState.app().getBaseContext();

		if(baseContext == null) throw new IllegalArgumentException("Please provide a valid Context.");

		m2.b_2 client = new m2.b_2(baseContext, manager);

		BillingManager.billingClient = client;

		p0_2 stateListener = new p0_2();

		// When client.a() is true, the existing connection is reused: s.i is reported and nothing
		// is bound.
		if (client.a()) {
			com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
			client.f.n(y_2.l0(6));
			p0_2.t(s.i);
		} else {
			// State 1 is a connection in progress and state 3 a closed client. Each reports its
			// own response, under reason 37 or 38, and neither binds.
			if (client.a == 1) {
				com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
				o4_2 logger = client.f;
				m2.g_2 response = s.d;
				int reason = 37;
				y1_2 entry = y_2.b0(reason, 6, response);
				logger.m(entry);
				p0_2.t(response);
			} else if (client.a == 3) {
				com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
				o4_2 logger = client.f;
				m2.g_2 response = s.j;
				int reason = 38;
				y1_2 entry = y_2.b0(reason, 6, response);
				logger.m(entry);
				p0_2.t(response);
			} else {
				// State 1 is set before binding, so a second call made meanwhile takes the
				// in-progress branch.
				client.a = 1;
				com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Starting in-app billing setup.");
				client.h = new m2.r_2(client, stateListener);
				Intent bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
				bindIntent.setPackage("com.android.vending");
				List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(bindIntent, 0);
				// Reason code reported when the billing service could not be bound.
				int reason = 1;

				// Reason codes work out as follows. No matching service gives 41. A service from
				// another package, or one without a class name, gives 40. A refused bind gives 39.
				// A match whose serviceInfo is null keeps 1.
				if (services != null && !services.isEmpty()) {
					ServiceInfo serviceInfo = services.get(0).serviceInfo;
					if (serviceInfo != null) {
						String packageName = serviceInfo.packageName;
						String name = serviceInfo.name;
						if ("com.android.vending".equals(packageName) && name != null) {
							ComponentName component = new ComponentName(packageName, name);
							Intent explicitIntent = new Intent(bindIntent);
							explicitIntent.setComponent(component);
							explicitIntent.putExtra("playBillingLibraryVersion", client.b);

							// A successful bind returns at once. It leaves state 1 with the
							// connection in client.h and skips the reset below.
							if (client.e.bindService(explicitIntent, client.h, 1)) {
								com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Service was bonded successfully.");
								return kotlin.Unit.INSTANCE;
							}

							com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Connection to Billing service is blocked.");
							reason = 39;
						} else {
							reason = 40;
							com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "The device doesn't have valid Play Store.");
						}
					}
				} else {
					reason = 41;
				}

				// The state goes back to 0, so a later connect attempt can start over.
				client.a = 0;
				com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Billing service unavailable on device.");

				o4_2 logger = client.f;
				y1_2 entry = y_2.b0(reason, 6, s.c);
				logger.m(entry);

				p0_2.t(s.c);
			}
		}

		return kotlin.Unit.INSTANCE;
	}
}
