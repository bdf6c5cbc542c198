// Sustituto de Text (class_2561) de Minecraft 1.21.1: texto traducible desde assets/<namespace>/lang/en_us.json.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public record class_2561(String key) {
    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    // La traducción, o la clave si no hay ninguna ("tooltip.<namespace>.nombre")
    public String getString() {
        // Only en_us.json of the namespace in the key's second segment is read; the game searches
        // its loaded language across all assets.
        String[] parts = key.split("\\.");
        try (InputStream in = class_2561.class.getResourceAsStream(
                "/assets/" + (parts.length > 1 ? parts[1] : parts[0]) + "/lang/en_us.json")) {
            if (in != null) {
                String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
                if (m.find()) {
                    return m.group(1);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return key;
    }
}
