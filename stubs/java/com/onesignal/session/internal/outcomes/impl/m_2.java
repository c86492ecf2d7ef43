// Stand-in for the shrunk OneSignal outcome table provider (m_2), handed to the database it belongs to.
package com.onesignal.session.internal.outcomes.impl;

public class m_2 {
}
