#!/bin/sh
# One command from a clean checkout: installs Debian's aapt + API-29 framework-res.apk (and unzip) if missing,
# then builds and runs the Robolectric tests with Maven.
set -eu
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ] \
   || ! command -v unzip >/dev/null 2>&1; then
  SUDO=""; [ "$(id -u)" -eq 0 ] || SUDO="sudo"
  $SUDO apt-get update -q
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -q aapt android-framework-res unzip
fi
exec mvn -B test "$@"
