package ch;

import java.util.HashMap;

/** Type id to message factory, the registry's table of message types. */
public class IdMap extends HashMap<Integer, Object> {
}
