# The build hands this each AAR: their classes go into target/classes, and aapt makes R for the app
# and each AAR, and the resource apk that Robolectric loads.
set -e
t=target
rm -rf $t/aar
mkdir -p $t/classes $t/gen
res= pkgs=
for a in "$@"; do
    d=$t/aar/$(basename "$a" .aar)
    mkdir -p $d
    unzip -qo "$a" -d $d
    unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/*'
    if [ -d $d/res ]; then
        # aapt 1 rejects <id name=.../>.
        sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml 2>/dev/null || true
        res="$res -S $d/res"
    fi
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -fm --auto-add-overlay -J $t/gen -F $t/app.ap_ -M src/main/AndroidManifest.xml -S src/main/res $res \
    --extra-packages ${pkgs#:} -I /usr/share/android-framework-res/framework-res.apk
