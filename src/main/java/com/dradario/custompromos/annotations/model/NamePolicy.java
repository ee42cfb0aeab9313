package com.dradario.custompromos.annotations.model;

/**
 * Defines the way value matches enum constant name
 */

public enum NamePolicy implements NameChecker {
    /**
     * e.g. value `FIND_ME` matches enum constants `FIND_ME`
     */
    EQUALS(new NameMatchFunction() {
        @Override
        public boolean matches(Enum key, String value) {
            // Case-sensitive match of the exact constant name.
            return key.name().equals(value);
        }
    }),

    /**
     * e.g. value `FiNd_Me` matches enum constants `find_me`
     */
    IGNORE_CASE(new NameMatchFunction() {
        @Override
        public boolean matches(Enum key, String value) {
            return key.name().equalsIgnoreCase(value);
        }
    }),

    /**
     * e.g. value `FindMe` matches enum constants `FIND_ME`
     */
    UNDERSCORES_TO_CAMELCASE(new NameMatchFunction() {
        @Override
        public boolean matches(Enum key, String value) {
            // Adds spaces at word boundaries: before an upper-case letter that follows a
            // non-capital, between a run of capitals and the next capitalised word, and between a
            // letter and a non-letter. Example: "FindMe2" becomes "Find Me 2".
            value = value.replaceAll(String.format("%s|%s|%s", "(?<=[A-Z])(?=[A-Z][a-z])", "(?<=[^A-Z])(?=[A-Z])", "(?<=[A-Za-z])(?=[^A-Za-z])"), " ");
            // The result is passed to the spaces policy, so "Find Me" matches FIND_ME without
            // regard to case.
            return UNDERSCORES_TO_SPACES.check(key, value);
        }
    }),

    /**
     * e.g. value `Find me` matches enum constants `FIND_ME`
     */
    UNDERSCORES_TO_SPACES(new NameMatchFunction() {
        @Override
        public boolean matches(Enum key, String value) {
            // Underscores in the constant name become spaces and the comparison ignores case, so
            // "find me" matches FIND_ME.
            return key.name().replaceAll("_", " ").equalsIgnoreCase(value);
        }
    });

    private NameMatchFunction funImpl;


    /**
     * Each constant supplies its own matching strategy, and check() delegates to it.
     */
    NamePolicy(NameMatchFunction funImpl) {
        this.funImpl = funImpl;
    }

    @Override
    public <T extends Enum<T>> boolean check(T key, String value) {
        return funImpl.matches(key, value);
    }
}
