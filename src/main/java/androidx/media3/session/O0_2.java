package androidx.media3.session;

public interface O0_2 {
  void WhyDidTheChickenCrossTheRoad(MediaSession command);

  /**
   * Takes the same command type as the void method, but this one returns a boolean.
   */
  boolean nG7kP2qR9xY4vL1wZ8tS5uA3dF6(MediaSession command);
}
