/*
 * Sends one campaign request as a blocking unary call and returns the response.
 * fetchEligibleCampaigns builds a call from the stub's channel and options, marks it as a blocking
 * stub and gives it a fresh SerialExecutor. It then starts the call as a future and drains that
 * executor on the calling thread until the future reports done. Failures cancel the call before
 * they propagate, and an interrupt seen while waiting is restored on the thread once the method
 * exits.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.internal.injection.scopes.FirebaseAppScope;

import java.util.concurrent.TimeUnit;

import sms.app.messages.app.message.box.message.me.campaign.CampaignRequest;
import sms.app.messages.app.message.box.message.me.campaign.CampaignResponse;
import sms.app.messages.app.message.box.message.me.campaign.CampaignService;
import sms.app.messages.app.message.box.message.me.campaign.CampaignStub;
import sms.app.messages.app.message.box.message.me.rpc.RpcCall;
import sms.app.messages.app.message.box.message.me.rpc.RpcCallOptions;
import sms.app.messages.app.message.box.message.me.rpc.RpcCallOptionsBuilder;
import sms.app.messages.app.message.box.message.me.rpc.RpcChannel;
import sms.app.messages.app.message.box.message.me.rpc.RpcMethod;
import sms.app.messages.app.message.box.message.me.rpcstub.RpcCalls;
import sms.app.messages.app.message.box.message.me.rpcstub.RpcFuture;
import sms.app.messages.app.message.box.message.me.rpcstub.RpcStub;
import sms.app.messages.app.message.box.message.me.rpcstub.SerialExecutor;
import sms.app.messages.app.message.box.message.me.rpcstub.StubKind;

@FirebaseAppScope
public class GrpcClient {
  private final CampaignStub stub;

  public GrpcClient(CampaignStub stub) {
    this.stub = stub;
  }

  public CampaignResponse fetchEligibleCampaigns(CampaignRequest request) {
    RpcStub timedStub = stub.withDeadline(TimeUnit.MILLISECONDS);
    RpcChannel channel = timedStub.getChannel();
    RpcMethod method = CampaignService.fetchEligibleCampaignsMethod();
    RpcCallOptions callOptions = timedStub.getCallOptions();
    // Handed to the call options below; the wait loop drains it on this thread.
    SerialExecutor executor = new SerialExecutor();
    // Marks the options as a blocking stub before copying them into a builder, so the new call
    // carries that kind along with the executor.
    RpcCallOptionsBuilder builder =
        RpcCallOptions.toBuilder(callOptions.withOption(RpcCalls.STUB_TYPE_OPTION, StubKind.BLOCKING));
    builder.executor = executor;
    RpcCall call = channel.newCall(method, new RpcCallOptions(builder));
    boolean interrupted = false;
    try {
      RpcFuture future = RpcCalls.futureUnaryCall(call, request);
      // Blocking call: run queued callbacks on this thread until the response arrives.
      while (!future.isDone()) {
        try {
          executor.waitAndDrain();
        } catch (InterruptedException e) {
          interrupted = true;
          // An interrupt cancels the call rather than abandoning it, and the loop keeps draining
          // until the future reports done; the flag is set again in finally.
          call.cancel("Thread interrupted", e);
        }
      }
      // Reached only once isDone is true.
      executor.shutdown();
      return (CampaignResponse) RpcCalls.getUnchecked(future);
    } catch (RuntimeException e) {
      // Any runtime failure, including one from the cast or getUnchecked, is passed to cancelThrow
      // together with the call.
      RpcCalls.cancelThrow(call, e);
      // cancelThrow does not return
      throw null;
    } catch (Error e) {
      RpcCalls.cancelThrow(call, e);
      // cancelThrow does not return
      throw null;
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
