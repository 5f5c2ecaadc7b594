/*
 * One object serves three callback roles, and each role reads the two Object fields as different
 * types. apply makes a call with a MotionEvent, createArray builds argument binders, and then acts
 * as a Firebase Remote Config task continuation. Every role casts both fields, so the caller must
 * construct the object with values that match the role it will use, or a ClassCastException
 * follows. The flag passes through unchanged in all three roles.
 */
package sms.app.messages.app.message.box.message.me.adapters;

import android.view.MotionEvent;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.tl;
import com.facebook.appevents.OooOOO0;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.Arrays;

import sms.app.messages.app.message.box.message.me.functions.ResultFunction;
import sms.app.messages.app.message.box.message.me.preconditions.Preconditions2;
import sms.app.messages.app.message.box.message.me.arguments.ArgList;
import sms.app.messages.app.message.box.message.me.binding.ArgumentBinder;
import sms.app.messages.app.message.box.message.me.binding.ArrayFactory;
import sms.app.messages.app.message.box.message.me.binding.ContextHolder;
import sms.app.messages.app.message.box.message.me.binding.ListenerRegistry;
import sms.app.messages.app.message.box.message.me.binding.OptionsHolder;
import sms.app.messages.app.message.box.message.me.arrays.ArrayUtils;
import sms.app.messages.app.message.box.message.me.arrays.ObjectArray;

public final class ConfigContinuation implements ResultFunction, ArrayFactory, SuccessContinuation {
	/**
	 * Cast to b, ContextHolder or ConfigCacheClient, depending on which interface method runs.
	 */
	public final Object client;
	public final boolean flag;
	/**
	 * Cast to MotionEvent, OptionsHolder or ConfigContainer, by the same rule as client.
	 */
	public final Object container;

	/**
	 * Typed constructor for the continuation role. Its argument order (client, flag, container)
	 * differs from the Object constructor below.
	 */
	public ConfigContinuation(ConfigCacheClient configCacheClient, boolean flag, ConfigContainer configContainer) {
		this.client = configCacheClient;
		this.flag = flag;
		this.container = configContainer;
	}

	@Override
	public final Object apply(Object obj) {
		return b.OooO0O0((b) this.client, (MotionEvent) this.container, this.flag, (tl) obj);

	}

	@Override
	public final ObjectArray createArray(int i, ArgList argList, int[] supports) {
		ContextHolder contextHolder = (ContextHolder) this.client;
		OptionsHolder optionsHolder = (OptionsHolder) this.container;
		boolean flag = this.flag;
		int holderId = ContextHolder.holderId;
		// Throws NullPointerException here when client is null, before any binder is built.
		contextHolder.getClass();
		// One registry is shared by every binder created in the loop.
		ListenerRegistry listenerRegistry = new ListenerRegistry(contextHolder);
		int count = ArrayUtils.count;
		Preconditions2.checkCapacity(4, "initialCapacity");
		Object[] items = new Object[4];
		int size = 0;
		// One binder per entry of the list, growing the backing array as needed
		for (int index = 0; index < argList.count; index++) {
			int position = size;
			// supports must hold at least argList.count entries, or this index throws.
			ArgumentBinder binder = new ArgumentBinder(i, argList, index, optionsHolder, supports[index], flag, listenerRegistry);
			int needed = position + 1;
			// From the initial length of 4, the fifth binder needs 5 slots, so the array is copied
			// to the length that expandedCapacity returns.
			if (items.length < needed) {
				items = Arrays.copyOf(items, OooOOO0.expandedCapacity(items.length, needed));
			} else if (false) {
				items = items.clone();
			}
			size = position + 1;
			items[position] = binder;
		}
		// size equals argList.count here. An empty list yields size 0 with the untouched four-slot
		// array.
		return ArrayUtils.toObjectArray(size, items);

	}

	@Override
	public final Task then(Object obj) {
		ConfigCacheClient configCacheClient = (ConfigCacheClient) this.client;
		ConfigContainer cfgContainer = (ConfigContainer) this.container;
		Void value = (Void) obj;
		// The Void result of the preceding task carries no data; the returned Task comes only from
		// the stored client, flag and container.
		return ConfigCacheClient.Wja3o2vx62(configCacheClient, this.flag, cfgContainer, value);
	}

	/**
	 * Untyped constructor for the apply and createArray roles.
	 */
	public ConfigContinuation(Object client, Object container, boolean flag) {
		this.client = client;
		this.container = container;
		this.flag = flag;
	}

}
