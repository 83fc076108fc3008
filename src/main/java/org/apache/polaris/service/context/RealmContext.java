package org.apache.polaris.service.context;

import jakarta.enterprise.context.RequestScoped;

/** The realm of the current request, set by {@link RealmContextFilter}. */
@RequestScoped
public class RealmContext {
  private String realm;

  public String realm() {
    return realm;
  }

  void setRealm(String realm) {
    this.realm = realm;
  }
}
