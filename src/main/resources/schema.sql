-- The service's own state, created at start-up if absent. Every row belongs to one realm.
CREATE TABLE IF NOT EXISTS meta_realms (
  realm TEXT PRIMARY KEY,
  bootstrapped_at BIGINT NOT NULL
);

-- Principals, principal roles, catalogs, catalog roles and the other named things. A catalog role
-- lies under its catalog (parent_id); the others under 0.
CREATE TABLE IF NOT EXISTS meta_entities (
  id BIGSERIAL PRIMARY KEY,
  realm TEXT NOT NULL,
  type TEXT NOT NULL,
  parent_id BIGINT NOT NULL DEFAULT 0,
  name TEXT NOT NULL,
  properties TEXT NOT NULL DEFAULT '{}',
  internal_properties TEXT NOT NULL DEFAULT '{}',
  create_timestamp BIGINT NOT NULL,
  last_update_timestamp BIGINT NOT NULL,
  entity_version INT NOT NULL DEFAULT 1,
  UNIQUE (realm, type, parent_id, name)
);

-- A principal's client credentials; the secret only as a salted hash.
CREATE TABLE IF NOT EXISTS meta_principal_secrets (
  realm TEXT NOT NULL,
  client_id TEXT NOT NULL,
  principal_id BIGINT NOT NULL REFERENCES meta_entities (id) ON DELETE CASCADE,
  secret_hash TEXT NOT NULL,
  PRIMARY KEY (realm, client_id)
);

-- Role assignments: a principal role to a principal, a catalog role to a principal role.
CREATE TABLE IF NOT EXISTS meta_role_assignments (
  realm TEXT NOT NULL,
  role_id BIGINT NOT NULL REFERENCES meta_entities (id) ON DELETE CASCADE,
  grantee_id BIGINT NOT NULL REFERENCES meta_entities (id) ON DELETE CASCADE,
  PRIMARY KEY (realm, role_id, grantee_id)
);

-- Grants of privileges to catalog roles, stored as given: the securable's type, its namespace
-- levels (a JSON array) and its name (table, view or policy; '' for catalogs and namespaces).
CREATE TABLE IF NOT EXISTS meta_grants (
  realm TEXT NOT NULL,
  catalog_role_id BIGINT NOT NULL REFERENCES meta_entities (id) ON DELETE CASCADE,
  securable_type TEXT NOT NULL,
  namespace TEXT NOT NULL,
  name TEXT NOT NULL,
  privilege TEXT NOT NULL,
  PRIMARY KEY (realm, catalog_role_id, securable_type, namespace, name, privilege)
);

-- Where policies are attached: a catalog, a namespace or a table-like, by its path in the catalog.
CREATE TABLE IF NOT EXISTS meta_policy_mappings (
  realm TEXT NOT NULL,
  catalog_id BIGINT NOT NULL REFERENCES meta_entities (id) ON DELETE CASCADE,
  policy_id BIGINT NOT NULL REFERENCES meta_entities (id) ON DELETE CASCADE,
  target_type TEXT NOT NULL,
  target_path TEXT NOT NULL,
  parameters TEXT NOT NULL DEFAULT '{}',
  PRIMARY KEY (realm, policy_id, target_type, target_path)
);
