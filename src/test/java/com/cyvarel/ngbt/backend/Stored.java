package com.cyvarel.ngbt.backend;

import com.fasterxml.jackson.databind.JsonNode;

/** Job tests' read access to what the backend stand-in keeps (its state is package-private). */
public final class Stored {

    private Stored() {
    }

    /** A part of the state by its key, e.g. "LoggedFoods". */
    public static JsonNode get(String key) {
        return BackendServer.store().root.path(key);
    }
}
