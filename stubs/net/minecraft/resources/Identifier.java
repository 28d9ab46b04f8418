// Stand-in for the game's Identifier: a namespace and a path; tryBuild refuses an invalid name.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public static Identifier tryBuild(String namespace, String path) {
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9/._-]+")) {
            return null;
        }
        return new Identifier(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
