// Stands for the Unity Ads GMA SCAR adapter (com.unity3d.ads:unity-ads): where the signals of each unit are kept.
package store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.signals.SignalEntry;

public final class SignalStore {
    public final Map<String, SignalEntry> entries = new ConcurrentHashMap<>();
}
