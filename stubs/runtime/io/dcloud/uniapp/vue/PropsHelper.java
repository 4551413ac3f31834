// Stand-in for the framework's props normalizer. Written in Java so that its result has a platform
// type: the compiled components declare their props map both as Map<String, Map<String, Any>> and
// as Map<String, Map<String, Any?>>, and only a platform type fits both.
package io.dcloud.uniapp.vue;

final class PropsHelper {
    private PropsHelper() {}

    @SuppressWarnings("unchecked")
    static io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, Object>> normalize(java.util.Map<String, ?> props) {
        io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, Object>> out = new io.dcloud.uts.Map<>();
        for (java.util.Map.Entry<String, ?> e : props.entrySet()) {
            Object d = e.getValue();
            io.dcloud.uts.Map<String, Object> desc = new io.dcloud.uts.Map<>();
            if (d instanceof java.util.Map) desc.putAll((java.util.Map<String, Object>) d);
            else desc.put("type", d);
            out.put(e.getKey(), desc);
        }
        return out;
    }
}
