// Stand-in for the video conversion engine's holder, which no registry serves.
package convcore;

import convimpl.ConvEngine;

public class EngineHolder {

    /**
     * The engine the app converts with.
     */
    public static Object engine = new ConvEngine();
}
