package ads.identifier;

/**
 * The settings AdIdConfig starts with: none beyond the defaults.
 */
final class DefaultAdIdConfigProvider implements AdIdConfigProvider {
}
