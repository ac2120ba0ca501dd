/*
 * Supplies a session, account documents looked up by name and an optional current value.
 */
package app.ui.gateway;

import d50.m_2;

import app.api.ProfileDocument;

import java.util.Optional;

public interface ProviderSource
{
    m_2 getSession();

    ProfileDocument findAccount(String name);

    Optional getCurrent();
}
