/*
 * Sends a push token. createRequest needs request and appService set beforehand; a null request
 * throws NullPointerException, and otherwise it returns appService.sendPushToken.
 */
package app.ui.base;

import observable.core.LocationSingle;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.remote.request.SendPushTokenRequest;
import ru.pelrafen.data.remote.AppService;

import app.repository.BaseRepository;

public final class PushTokenTask extends BaseRepository
{
	public AppService appService;

	public SendPushTokenRequest request;

	@Override
	public LocationSingle createRequest()
	{
		SendPushTokenRequest request = this.request;
		Intrinsics.checkNotNull(request);
		return appService.sendPushToken(request);
	}
}
