package rules;

/**
 * A locale's rules as AppContext keeps them (field session, set by
 * BaseConnectionManager.resolveSession from exec.LocaleRulesTable). Smallest form: no caller in the
 * build reads a member yet.
 */
public class LocaleRules {
}
