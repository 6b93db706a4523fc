// Stand-in for the host's component runtime: StopBlocksExecution, which ends the running blocks.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
