package de.meltefen.fussi;

/**
 * Thread to init the matchcache when starting the cache.
 */
final class CacheRefreshThread extends Thread {
    public void run() {
        MatchCache mc = MatchCache.getInstance();
        // Resolving the final placeholder walks back through the whole chain of earlier rounds and
        // fills the cache. mc is null if no instance exists yet.
        MatchCache.resolveFor(mc, "Sg Hf 1");
    }

}
