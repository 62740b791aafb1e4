/*
 * Supplies MissionPackRemoteDataSourceStub objects, which take no dependencies. Because this
 * factory holds no state, create always returns one shared factory.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote;

import dagger.internal.Factory;

public final class MissionPackRemoteDataSourceStub_Factory implements Factory<MissionPackRemoteDataSourceStub> {
  @Override
  public MissionPackRemoteDataSourceStub get() {
    return newInstance();
  }

  public static MissionPackRemoteDataSourceStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MissionPackRemoteDataSourceStub newInstance() {
    return new MissionPackRemoteDataSourceStub();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE. JVM
   * class initialization makes that setup run only once.
   */
  private abstract static class InstanceHolder {
    private static final MissionPackRemoteDataSourceStub_Factory INSTANCE = new MissionPackRemoteDataSourceStub_Factory();
  }
}
